/*
 * Fills a RecyclerView with one round swatch for each entry of an int array of drawable resource
 * ids. Each row is inflated from item_round_color, and its swatch background is set from the array
 * entry at the bound position. The array's length sets the item count. A tap on a swatch reports
 * its position to an optional ItemClickListener, which is read at tap time, so one set after
 * binding still takes effect.
 */
package com.ralbenex.logodesign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.listener.ItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 显示颜色的样式适配器
 */
public class RoundColorAdapter extends RecyclerView.Adapter<RoundColorAdapter.MyViewHolder> {

    private Context context;
    /**
     * The array is kept by reference, not copied, and must not be null because getItemCount reads
     * its length.
     */
    private int[] resIds;
    private ItemClickListener listener;

    public RoundColorAdapter(Context context, int[] seletedIcons) {
        this.context = context;
        this.resIds = seletedIcons;
    }

    @NonNull
    @Override
    public RoundColorAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round_color, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoundColorAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return resIds.length;
    }

    // 设置条目点击监听
    public void setItemOnClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView item;

        public MyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.colorItem);
        }

        void bind(int position) {
            // Every bind replaces both the background and the click handler, so a recycled holder
            // never keeps the previous item's colour or position.
            item.setBackgroundResource(resIds[position]);//设置对应position的背景

            // 设置颜色点击事件
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Before setItemOnClickListener has been called, taps are silently ignored.
                    if (listener != null)
                        listener.onClickItem(position);
                }
            });
        }
    }
}
