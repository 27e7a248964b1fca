/*
 * Builds FriendCircleAdapter instances over a list of DorviFenItemEntity by registering an item
 * view class for each numeric type key on a CircleBaseAdapter.Builder. The two overloads register
 * the same item classes and differ only in whether a DynamicPresenterImpl is set on the builder.
 */
package com.dorvifen.utils;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.entity.DorviFenItemEntity;
import com.dorvifen.adapter.CircleBaseAdapter;
import com.dorvifen.adapter.FriendCircleAdapter;
import com.dorvifen.adapteritem.ItemNewsShare;
import com.dorvifen.adapteritem.ItemOnlyChar;
import com.dorvifen.adapteritem.ItemProduct;
import com.dorvifen.adapteritem.ItemWithImg;
import com.dorvifen.adapteritem.ItemWithImgSingle;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;

import java.util.List;

public class FriendCircleAdapterUtil {

    /**
     * 获取不带有mvp点赞、收藏功能的adapter
     */
    public static FriendCircleAdapter getAdapter(Activity  context, List<DorviFenItemEntity> datas){
        // No presenter is set on this builder. Keys 11 and 12 both map to ItemWithImg, so those
        // two types share one item layout class.
        CircleBaseAdapter.Builder<DorviFenItemEntity> builder = new CircleBaseAdapter.Builder<DorviFenItemEntity>(datas)
                .addType(10, ItemOnlyChar.class)
                .addType(10, ItemOnlyChar.class)
                .addType(11, ItemWithImg.class)
                .addType(9, ItemWithImgSingle.class)
                .addType(14, ItemProduct.class)
                .addType(13, ItemNewsShare.class)
                .addType(12, ItemWithImg.class)
                .build();

        return new FriendCircleAdapter(context,builder);
    }


    /**
     * 获取带有mvp中点赞、收藏功能的adapter
     * @param presenter mvp中的presrenter
     */
    public static FriendCircleAdapter getAdapter(Activity  context,
                                                 List<DorviFenItemEntity> datas,
                                                 @NonNull DynamicPresenterImpl presenter){
        // The presenter is set on the builder first, followed by the same type keys as in the
        // overload without a presenter. It must be non-null.
        CircleBaseAdapter.Builder<DorviFenItemEntity> builder = new CircleBaseAdapter.Builder<DorviFenItemEntity>(datas)
                .setPresenter(presenter)
                .addType(10, ItemOnlyChar.class)
                .addType(11, ItemWithImg.class)
                .addType(9, ItemWithImgSingle.class)
                .addType(14, ItemProduct.class)
                .addType(13, ItemNewsShare.class)
                .addType(12, ItemWithImg.class)
                .build();

        return new FriendCircleAdapter(context,builder);
    }
}
