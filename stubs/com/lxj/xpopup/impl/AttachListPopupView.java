// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a list below the builder's atView
// (XPopup.Builder.asAttachList); a click on an item dismisses it and calls the OnSelectListener. With the caller's layouts,
// bindLayoutId is the list's frame (its first RecyclerView lists the items, else its root holds them) and bindItemLayoutId
// each item's (the text goes in its first TextView, the icon in its first ImageView).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;
    private final int bindLayoutId, bindItemLayoutId;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.listener = listener;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected void onCreate() {
        if (bindLayoutId == 0 && bindItemLayoutId == 0) {
            getPopupContentView().addView(PopupViews.list(this, null, data, iconIds, listener));
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup frame = bindLayoutId != 0 ? (ViewGroup) inflater.inflate(bindLayoutId, getPopupContentView(), false)
                : PopupViews.panel(getContext());
        getPopupContentView().addView(frame);
        // The stub takes the first RecyclerView found in the frame, and without one adds the items
        // straight to the frame, while XPopup looks the list and the item's text and icon up by
        // its own view ids.
        RecyclerView recycler = find(frame, RecyclerView.class);
        if (recycler == null) {
            for (int i = 0; i < data.length; i++) frame.addView(item(inflater, frame, i));
            return;
        }
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
                return new RecyclerView.ViewHolder(item(inflater, parent, position)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
    }

    private View item(LayoutInflater inflater, ViewGroup parent, int position) {
        // Without an item layout, an item is a bare TextView, so no icon from iconIds is shown in
        // this stub.
        View item = bindItemLayoutId != 0 ? inflater.inflate(bindItemLayoutId, parent, false) : PopupViews.text(getContext(), "", false);
        TextView text = find(item, TextView.class);
        if (text != null) text.setText(data[position]);
        ImageView icon = find(item, ImageView.class);
        if (icon != null && iconIds != null && position < iconIds.length) icon.setImageResource(iconIds[position]);
        item.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onSelect(position, data[position]);
        });
        return item;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
