package com.teldelio.contacts;

public final class R {
}
