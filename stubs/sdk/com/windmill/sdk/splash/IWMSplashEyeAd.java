// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
