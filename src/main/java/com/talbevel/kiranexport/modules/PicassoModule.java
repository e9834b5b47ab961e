/*
 * Declares an empty public class with no members or annotations.
 */
package com.talbevel.kiranexport.modules;

public class PicassoModule {}
