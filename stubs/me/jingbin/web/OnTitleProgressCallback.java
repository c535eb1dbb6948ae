// Stand-in for ByWebView (me.jingbin.web), which no reachable registry serves: receives the page title.
package me.jingbin.web;

public interface OnTitleProgressCallback {
    void onReceivedTitle(String title);
}
