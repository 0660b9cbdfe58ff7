package com.privenex.viewer;

public class IValue
{
}
