package com.dorvifen.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.viewholder.BaseItemView;

import java.util.List;

/**
 * List adapter whose rows are drawn by item classes chosen by a type id (see Builder.addType).
 * Each row view keeps its own item instance in its tag; the list is the caller's, not a copy.
 */
public abstract class CircleBaseAdapter<T> extends BaseAdapter {

    protected Activity context;
    protected List<T> datas;
    private SparseArray<Class<? extends BaseItemView>> itemInfos;
    private DynamicPresenterImpl presenter;

    public CircleBaseAdapter(Activity context, Builder<T> builder) {
        this.context = context;
        // The caller's list is shared, so later changes show after notifyDataSetChanged.
        this.datas = builder.datas;
        this.itemInfos = builder.itemInfos;
        this.presenter = builder.presenter;
    }

    /**
     * The type id (as given to addType) of the row at this position.
     */
    protected abstract int getViewType(int position);

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // All types must be added before the adapter is set, since ListView reads this when the
        // adapter is attached.
        return itemInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // ListView needs types in 0..count-1, so the id's index among the sorted keys is returned:
        // ids 1, 5 and 13 map to 0, 1 and 2.
        return itemInfos.indexOfKey(getViewType(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getViewType(position);
        BaseItemView<T> item;
        if (convertView == null) {
            item = createItem(type);
            convertView = LayoutInflater.from(context).inflate(item.getViewRes(), parent, false);
            convertView.setTag(item);
        } else {
            // ListView hands back only views of the same type, so the item in the tag matches this
            // type.
            item = (BaseItemView<T>) convertView.getTag();
        }
        // The type passed on is the id from getViewType, not the index from getItemViewType.
        item.onBindData(position, convertView, getItem(position), type);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private BaseItemView<T> createItem(int type) {
        try {
            // Item classes need a no-argument constructor; a reflection failure is rethrown
            // unchecked.
            BaseItemView<T> item = itemInfos.get(type).getDeclaredConstructor().newInstance();
            item.setActivityContext(context);
            item.setPresenter(presenter);
            return item;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static class Builder<T> {

        private List<T> datas;
        private SparseArray<Class<? extends BaseItemView>> itemInfos = new SparseArray<>();
        private DynamicPresenterImpl presenter;

        public Builder(List<T> datas) {
            this.datas = datas;
        }

        /**
         * Rows whose type id is viewType are drawn by itemClass; adding a type again replaces it.
         */
        public Builder<T> addType(int viewType, Class<? extends BaseItemView> itemClass) {
            itemInfos.put(viewType, itemClass);
            return this;
        }

        /**
         * Without a presenter the rows cannot praise, collect or comment.
         */
        public Builder<T> setPresenter(DynamicPresenterImpl presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> build() {
            // Returns the builder itself; the adapter constructor reads its fields.
            return this;
        }
    }
}
