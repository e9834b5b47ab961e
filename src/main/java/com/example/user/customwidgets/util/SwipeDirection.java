package com.example.user.customwidgets.util;

public enum SwipeDirection {
    all, none
}
