/*
 * Drives the message list under Robolectric: it clicks row buttons and checks the share Intent
 * that follows, the loading view's visibility and the static click counters. Robolectric records
 * started activities instead of launching them, so each check pulls the next one from the shadow
 * activity.
 */
package com.dodo.massegatydodoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private MessageActivity activity;
    private ListView list;

    @Before
    public void start() {
        // The counters are static and outlive each activity, so they are zeroed before each test
        // to keep counts from leaking between tests.
        MessageActivity.shareClickCount = 0;
        MessageActivity.whatsAppClickCount = 0;
        MessageActivity.messengerClickCount = 0;
        MessageActivity.instagramClickCount = 0;
        activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        list = activity.findViewById(R.id.messageList);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the clicked row's text so the test can compare it with what was shared.
     */
    private String click(int row, int button) {
        View view = list.getChildAt(row);
        view.findViewById(button).performClick();
        return ((TextView) view.findViewById(R.id.messageText)).getText().toString();
    }

    private Intent sent() {
        // Idles the main looper first, so ad callbacks posted by the click run and any share they
        // start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertSent(String text, String pkg, Intent intent) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(pkg, intent.getPackage());
    }

    @Test
    public void listsMessagesWithLoadingViewHidden() {
        String[] messages = activity.getResources().getStringArray(R.array.messages);
        assertEquals(messages.length, list.getAdapter().getCount());
        assertEquals(messages[0], ((TextView) list.getChildAt(0).findViewById(R.id.messageText)).getText().toString());
        assertEquals(View.GONE, MessageActivity.adLoadingView.getVisibility());
    }

    @Test
    public void shareShowsAdOnNinthClickThenSharesRowText() {
        String text = click(1, R.id.shareButton);
        // On the first click, the loading view shows and nothing has started yet. After idling,
        // the share goes out with the row's text and no target package, and the view hides again.
        assertEquals(View.VISIBLE, MessageActivity.adLoadingView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertSent(text, null, sent());
        assertEquals(View.GONE, MessageActivity.adLoadingView.getVisibility());

        // The second click shares at once without idling, and each click adds one to
        // shareClickCount.
        assertSent(click(2, R.id.shareButton), null, shadowOf(activity).getNextStartedActivity());
        assertEquals(2, MessageActivity.shareClickCount);
    }

    @Test
    public void shareSharesAtOnceWhenAdFailsToLoad() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the counter at 9, the share is still expected to go out and
        // the loading view to end hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MessageActivity.shareClickCount = 9;
        String text = click(0, R.id.shareButton);
        assertSent(text, null, sent());
        assertEquals(View.GONE, MessageActivity.adLoadingView.getVisibility());
    }

    private void sendsToAppOrAsksToInstall(int button, String pkg, String toast) {
        String text = click(2, button);
        assertSent(text, pkg, sent());

        // checkActivities(true) makes Robolectric refuse intents that no registered activity
        // handles, so the second click's targeted send cannot start and the install toast is
        // expected instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(3, button);
        assertNull(sent());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppSendsRowTextOrAsksToInstall() {
        sendsToAppOrAsksToInstall(R.id.whatsAppButton, "com.whatsapp", "Please Install whatsapp");
        assertEquals(2, MessageActivity.whatsAppClickCount);
    }

    @Test
    public void messengerSendsRowTextOrAsksToInstall() {
        sendsToAppOrAsksToInstall(R.id.messengerButton, "com.facebook.orca", "Please Install Facebook Messenger");
        assertEquals(2, MessageActivity.messengerClickCount);
    }

    @Test
    public void instagramSendsRowTextOrAsksToInstall() {
        sendsToAppOrAsksToInstall(R.id.instagramButton, "com.instagram.android", "Please Install instagram\"");
        assertEquals(2, MessageActivity.instagramClickCount);
    }
}
