package com.teldelio.safeguard.securecamera;

/** Automatically generated file. DO NOT MODIFY */
public final class R {

}
