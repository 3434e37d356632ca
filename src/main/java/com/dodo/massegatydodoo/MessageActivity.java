/*
 * Fills a list from the R.array.messages strings and gives each row its share buttons. onCreate
 * must set adLoadingView before any listener runs, because the listeners and FullScreenCallback
 * reach it only through the static field. The click counters start at zero and keep counting for
 * the life of the process.
 */
package com.dodo.massegatydodoo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.share.ShareHolder;
import app.share.ShareItem;

/**
 * Lists the messages, each with its share buttons. The counters and the loading view are static
 * so that every row's listeners share them.
 */
public class MessageActivity extends Activity {
    public static View adLoadingView;
    public static int shareClickCount;
    public static int whatsAppClickCount;
    public static int messengerClickCount;
    public static int instagramClickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // This is reassigned on every onCreate, so after the activity is recreated it points to
        // the new layout's view.
        adLoadingView = findViewById(R.id.adLoadingView);
        List<ShareItem> items = new ArrayList<>();
        for (String text : getResources().getStringArray(R.array.messages)) {
            items.add(new ShareItem(text));
        }
        ((ListView) findViewById(R.id.messageList)).setAdapter(new ShareHolder(this, items));
    }
}
