package com.privenex.viewer;

public enum IValue$TYPE_SEARCH {
    FORWARD,
    BACKWARD,
    END;
}
