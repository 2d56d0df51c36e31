// Stand-in for the Google Mobile Ads SDK (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;
    private final String adapterClassName;

    ResponseInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }

    @Override
    public String toString() {
        return "ResponseInfo{responseId=" + responseId + ", mediationAdapterClassName=" + adapterClassName + "}";
    }
}
