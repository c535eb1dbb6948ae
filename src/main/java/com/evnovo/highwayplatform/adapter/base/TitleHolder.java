/*
 * Holds the text view of a title-only banner page, looked up once when the holder is created so
 * binding can set text directly.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.R;

public class TitleHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TitleHolder(View view) {
        super(view);
        title = view.findViewById(R.id.bannerTitle);
    }

}
