/*
 * Finishes the on-demand share: dismissing the ad and failing to show it both end in share, so the
 * user gets the share sheet either way. The other callbacks only log. The row's text and the
 * adapter's context come through the ShareClickListener that created this callback.
 */
package app.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dodo.massegatydodoo.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles the end of a share interstitial that was loaded on demand. Whether the ad is dismissed
 * or fails to show, it hides the loading view, drops the spent ad and opens the share sheet with
 * the item's text.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final ShareClickListener listener;

    public FullScreenCallback(ShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        share();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
        share();
    }

    private void share() {
        // adLoadingView is static, so this hides the one loading view that every row's listener
        // shows.
        MessageActivity.adLoadingView.setVisibility(View.GONE);
        // An interstitial can be shown only once, so the spent ad is dropped from the adapter that
        // all rows share.
        listener.holder.shareAd = null;
        Intent shareIntent = IntentFactory.create(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + listener.item.text);
        // Starting an activity from a context that is not an Activity needs NEW_TASK; with an
        // Activity context the flag does no harm.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.holder.context.startActivity(shareIntent);
    }

    @Override
    public void onAdImpression() {
        Log.d("TAG", "Ad recorded an impression.");
    }

    @Override
    public void onAdClicked() {
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
