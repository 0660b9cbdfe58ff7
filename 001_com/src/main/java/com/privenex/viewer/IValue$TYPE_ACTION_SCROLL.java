package com.privenex.viewer;

public enum IValue$TYPE_ACTION_SCROLL {
    DOWN,
    MOVE,
    UP;
}
