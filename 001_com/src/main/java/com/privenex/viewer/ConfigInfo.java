/*
 * Copies a snapshot of viewer state from an engine EV.CONFIG_INFO into a standalone object:
 * current and total pages, zoom ratio and limits, fit zoom values and scroll possibilities. Both
 * constructors create scrollInfo first, so it is never null, even when no source is given.
 */
package com.privenex.viewer;

import com.privenex.office.evengine.EV;

public class ConfigInfo
{
    public int nCurPage;
    public int nFitToHeightZoomValue;
    public int nFitToWidthZoomValue;
    public int nMaxZoom;
    public int nMinZoom;
    public int nTotalPages;
    public int nZoomRatio;
    public ConfigInfo$SCROLLINFO scrollInfo;

    public ConfigInfo()
    {
        this.scrollInfo = new ConfigInfo$SCROLLINFO(this);
    }

    /**
     * With a null source, all ints stay 0 and all scroll flags stay false. Otherwise the source's
     * scrollInfo must be non-null, because its fields are read directly.
     */
    public ConfigInfo(EV.CONFIG_INFO configInfo)
    {
        this.scrollInfo = new ConfigInfo$SCROLLINFO(this);
        if (configInfo != null)
        {
            this.nCurPage = configInfo.nCurPage;
            this.nTotalPages = configInfo.nTotalPages;
            this.nZoomRatio = configInfo.nZoomRatio;
            this.nMinZoom = configInfo.nMinZoom;
            this.nMaxZoom = configInfo.nMaxZoom;
            this.nFitToWidthZoomValue = configInfo.nFitToWidthZoomValue;
            this.nFitToHeightZoomValue = configInfo.nFitToHeightZoomValue;
            this.scrollInfo.possibleScrollDown = configInfo.scrollInfo.possibleScrollDown;
            this.scrollInfo.possibleScrollLeft = configInfo.scrollInfo.possibleScrollLeft;
            this.scrollInfo.possibleScrollRight = configInfo.scrollInfo.possibleScrollRight;
            this.scrollInfo.possibleScrollUp = configInfo.scrollInfo.possibleScrollUp;
        }
    }
}
