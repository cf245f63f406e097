package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ShadowBillingClient;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** In-app purchases and subscriptions, the Stripe payment element and the ads, in the started app. */
public class CommerceTest extends AppTestBase {

    @After
    public void forgetPaidProducts() {
        ShadowBillingClient.clearpaid();
    }

    private static void run(String configaction) {
        configutil.configaction(common.updateconfigaction(configaction));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String setting(String name) {
        return xData.getInstance().getSetting(name);
    }

    private String applog() {
        return setting("APPMGMT_LOG");
    }

    private <T extends View> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private void openScreen(String screen, String text) {
        run("basecontroller|launch|table|" + screen);
        waitFor(() -> texts().contains(text));
    }

    @Test
    public void purchaseAndSubscriptionActionsFailWhileTheStoreHasNothingPaid() {
        startApp("Demo screens");
        run("inapppurchase|gold|savesetting_buy_ok|savesetting_buy_fail");
        run("inapppurchase|consume|gold|savesetting_consume_ok|savesetting_consume_fail");
        run("inappconsume|coins|savesetting_coins_ok|savesetting_coins_fail");
        run("inappsubscription|premium|savesetting_subscribe_ok|savesetting_subscribe_fail");
        run("inapppurchaserestore|savesetting_restore_ok|savesetting_restore_fail");
        run("ifmatch|inappsubscriptionname|premium|savesetting_subscribed_yes");
        run("ifmatchnot|inappsubscriptionname|premium|savesetting_notsubscribed_yes");
        run("ifmatch|inappsubscriptionthru||savesetting_nothru_yes");
        assertEquals("fail", setting("buy"));
        assertEquals("fail", setting("consume"));
        assertEquals("fail", setting("coins"));
        assertEquals("fail", setting("subscribe"));
        assertEquals("fail", setting("restore"));
        assertEquals("", setting("subscribed"));
        assertEquals("yes", setting("notsubscribed"));
        assertEquals("yes", setting("nothru"));

        run("inappcancel|premium");
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName() + "&sku=premium",
                store.getDataString());
    }

    @Test
    @Config(shadows = ShadowBillingClient.class)
    public void productsPaidInTheStoreTakeTheOkPathAndConsumingUsesThemUp() {
        ShadowBillingClient.setpaid("gold", BillingClient.ProductType.INAPP);
        ShadowBillingClient.setpaid("premium", BillingClient.ProductType.SUBS);
        startApp("Demo screens");
        run("inapppurchase|gold|savesetting_buy_ok|savesetting_buy_fail");
        run("inappsubscription|premium|savesetting_subscribe_ok|savesetting_subscribe_fail");
        run("ifmatch|inappsubscriptionname|premium|savesetting_subscribed_yes");
        assertEquals("ok", setting("buy"));
        assertEquals("ok", setting("subscribe"));
        assertEquals("yes", setting("subscribed"));

        run("inapppurchase|consume|gold|savesetting_consume_ok|savesetting_consume_fail");
        run("inapppurchase|gold|savesetting_again_ok|savesetting_again_fail");
        assertEquals("ok", setting("consume"));
        assertEquals("fail", setting("again"));
    }

    @Test
    @Config(shadows = ShadowBillingClient.class)
    public void purchasedProductsOpenFromTheirTabAndMoreRowAndListWhatTheStoreHasPaid() {
        xData.getInstance().saveSetting("nav_3_title", "Purchases");
        xData.getInstance().saveSetting("nav_3_action", "InAppPurchases");
        xData.getInstance().saveSetting("nav_5_title", "Bought");
        xData.getInstance().saveSetting("nav_5_action", "InAppPurchases");
        startApp("Demo screens");
        run("nav|3");
        waitFor(() -> texts().contains("No record found"));

        ShadowBillingClient.setpaid("gold", BillingClient.ProductType.INAPP);
        ShadowBillingClient.setpaid("premium", BillingClient.ProductType.SUBS);
        run("inapppurchaserestore|savesetting_restore_ok|savesetting_restore_fail");
        assertEquals("ok", setting("restore"));
        run("nav|5");
        tap("Bought");
        waitFor(() -> texts().contains("gold") && texts().contains("premium"));
        assertFalse(texts().contains("No record found"));
    }

    @Test
    public void stripePaymentElementGetsTheKeyFromTheServerAndTheCardSheetTakesNoPayment() {
        startApp("Demo screens");
        openScreen("commercestripe|stripekey", "Checkout");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView pay = sheet.findViewById(R.id.pay_button);
        assertEquals("Pay 9.99", pay.getText().toString());
        assertEquals("no", configutil.getcheckstring("stripehascard"));
        assertEquals("", configutil.getcheckstring("stripecardlast4"));

        pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed", setting("payment"));
        run("basecontroller|current|stripe|requestpayment");
        assertEquals("failed", setting("payment"));

        sheet.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancelled", setting("payment"));
    }

    @Test
    public void stripePaymentRunsTheErrorActionWhenTheServerHasNoKey() {
        startApp("Demo screens");
        openScreen("commercestripe|nosuchaction", "Checkout");
        waitFor(() -> setting("payment").equals("failed"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void adsFindNoAdSoTheNextOrFailActionRuns() {
        startApp("Demo screens");
        xData.getInstance().saveSetting(config.FEATURE_ADMOB_ENABLE, "1");
        xData.getInstance().saveSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE, "1");
        run("adpopup|admob|interstitial-unit|x|savesetting_popup_next");
        run("rewardedad|rewarded-unit|x|savesetting_reward_ok|savesetting_reward_fail");
        run("admob|startup");
        assertEquals("next", setting("popup"));
        assertEquals("fail", setting("reward"));
        assertTrue(applog().contains("AdMob interstitial ad: No ad to show."));
        assertTrue(applog().contains("AdMob rewarded ad: No ad to show."));
        assertTrue(applog().contains("AdMob app open ad: No ad to show."));
        assertEquals(View.GONE, activity.findViewById(R.id.appopenad_bg_view).getVisibility());

        openScreen("commerceads", "Ad screen");
        assertEquals(1, views(com.google.android.gms.ads.AdView.class).size());
        assertEquals(1, views(NativeAdView.class).size());
        assertEquals(1, views(com.facebook.ads.AdView.class).size());
        assertTrue(applog().contains("AdMob native ad: No ad to show."));
    }

    @Test
    public void adsAreGatedByTheirFeatureSettings() {
        startApp("Demo screens");
        run("adpopup|admob|interstitial-unit|x|savesetting_popup_next");
        run("rewardedad|rewarded-unit|x|savesetting_reward_ok|savesetting_reward_fail");
        run("admob|startup");
        assertEquals("next", setting("popup"));
        assertEquals("fail", setting("reward"));
        assertFalse(applog().contains("AdMob"));

        openScreen("commerceads", "Ad screen");
        assertEquals(0, views(com.google.android.gms.ads.AdView.class).size());
        assertEquals(0, views(NativeAdView.class).size());
        assertEquals(0, views(com.facebook.ads.AdView.class).size());
        assertEquals("AdMob is not enabled in this build.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void appOpenAdIsSkippedOnAScreenThatSaysSo() {
        startApp("Demo screens");
        xData.getInstance().saveSetting(config.FEATURE_ADMOB_ENABLE, "1");
        openScreen("commerceskipstartup", "No start-up ad");
        run("admob|startup");
        assertFalse(applog().contains("AdMob app open ad"));
    }
}
