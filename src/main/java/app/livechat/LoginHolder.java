/*
 * Carries a ZhiBoLoginAction through the empty SdkCallback type so that LoginCallback can reach
 * its completion function.
 */
package app.livechat;

public final class LoginHolder implements ZhiBoSdk.SdkCallback {
    public final ZhiBoLoginAction loginAction;

    public LoginHolder(ZhiBoLoginAction loginAction) {
        this.loginAction = loginAction;
    }
}
