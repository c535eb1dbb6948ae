// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: loads an image into the image viewer popup.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
