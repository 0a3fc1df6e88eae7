/*
 * Clicks rows in MainActivity's list and checks that each one starts webview with its index and a
 * matching numbered page name. The page loads that file from assets/www, and its heading must
 * equal the row's title in stockArr. Further tests check that back finishes a page, and that with
 * no network the banner layout is gone while the WebView stays visible.
 */
package com.sydato.lal.kitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class webviewTest {

    @Test
    public void firstMiddleAndLastRowsOpenTheirOwnPage() throws Exception {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.listview1);
        // Rows 0, 84 and 169 are the first, a middle and the last of the 170 titles.
        for (int row : new int[] { 0, 84, 169 }) {
            listView.performItemClick(null, row, row);
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(webview.class.getName(), intent.getComponent().getClassName());
            assertEquals(row, intent.getIntExtra("abc", -1));
            // Page names are one-based: row 0 gives 1.html and row 169 gives 170.html.
            String name = (row + 1) + ".html";
            assertEquals(name, intent.getStringExtra("name"));

            webview page = Robolectric.buildActivity(webview.class, intent).setup().get();
            WebView web = page.findViewById(R.id.webview11);
            assertEquals("file:///android_asset/www/" + name, shadowOf(web).getLastLoadedUrl());
            try (InputStream in = page.getAssets().open("www/" + name)) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The page's HTML is passed as the failure message, so a mismatch shows what the
                // file actually holds.
                assertTrue(html, html.contains("<h1>" + list.stockArr[row] + "</h1>"));
            }
        }
    }

    @Test
    public void backFinishesPage() {
        webview page = Robolectric.buildActivity(webview.class).setup().get();
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void offlineHidesBannerAndKeepsPage() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Common.isNetworkAvailable returns false. The null network is set
        // before the page is built, so the page is offline from its first lifecycle step.
        shadowOf(manager).setActiveNetworkInfo(null);
        webview page = Robolectric.buildActivity(webview.class).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.mainLayout).getVisibility());
        assertTrue(page.findViewById(R.id.webview11).isShown());
    }
}
