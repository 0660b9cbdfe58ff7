package com.privenex.viewer;

public enum IValue$TYPE_ZOOM {
    SET,
    CONTINUE,
    END;
}
