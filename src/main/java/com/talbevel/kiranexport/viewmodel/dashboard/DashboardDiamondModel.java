package com.talbevel.kiranexport.viewmodel.dashboard;

/**
 * Holds no fields and no behaviour.
 */
public class DashboardDiamondModel {
}
