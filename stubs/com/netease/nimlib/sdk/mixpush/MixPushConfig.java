package com.netease.nimlib.sdk.mixpush;

/**
 * Stand-in for the IM SDK's vendor-push settings (no push is sent here).
 */
public class MixPushConfig {
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String hwCertificateName;
    public String mzAppId;
    public String mzAppKey;
    public String mzCertificateName;
    public String fcmCertificateName;
    public String vivoCertificateName;
}
