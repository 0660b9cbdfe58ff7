package com.teldelio.providers.contacts;

public final class R {
}
