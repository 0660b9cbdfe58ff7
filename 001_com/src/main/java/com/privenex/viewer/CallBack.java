/*
 * Receives viewer events through empty methods that a subclass overrides as needed. Page
 * information, thumbnails, search outcomes and password or license problems each arrive through
 * their own method.
 */
package com.privenex.viewer;

import android.graphics.Bitmap;

public class CallBack {
    public void POV_cbLoadComplete() {
    }

    public void POV_cbThumbnailUpdate(Bitmap bitmap) {
    }

    public void POV_cbPageInfo(int currentPage, int totalPages) {
    }

    public void POV_cbDocClose() {
    }

    public void POV_cbErrorHandler() {
    }

    public void POV_cbLicenseErrorHandler(boolean isInvalid) {
    }

    /**
     * The isSuccess parameter carries any TYPE_RESULT_SEARCH value, so FAIL and NOSEARCH are
     * delivered here as well as SUCCESS.
     */
    public void POV_cbSearchResult(IValue.TYPE_RESULT_SEARCH isSuccess) {
    }

    public void POV_cbUpdateScreen() {
    }

    public void POV_cbNeedPassword() {
    }

    public void POV_cbWrongPassword() {
    }

    public void POV_cbLoadTotalComplete() {
    }
}
