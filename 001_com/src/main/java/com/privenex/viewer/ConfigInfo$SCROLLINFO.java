/*
 * Four flags for the scroll directions that are currently possible; the instance only keeps the
 * ConfigInfo that creates it.
 */
package com.privenex.viewer;

public class ConfigInfo$SCROLLINFO {
    public boolean possibleScrollDown;
    public boolean possibleScrollLeft;
    public boolean possibleScrollRight;
    public boolean possibleScrollUp;

    final ConfigInfo owner;

    public ConfigInfo$SCROLLINFO(ConfigInfo configInfo) {
        this.owner = configInfo;
    }
}
