package com.privenex.viewer;

public enum IValue$TYPE_RESULT_SEARCH {
    SUCCESS,
    FAIL,
    NOSEARCH,
    END;
}
