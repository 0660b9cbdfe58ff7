package com.privenex.viewer;

public enum IValue$TYPE_MOVE {
    PREV,
    NEXT,
    SET;
}
