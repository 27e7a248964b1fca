/*
 * Screen for building a product's list of specifications as rows of integers in a RecyclerView
 * with a header above them. onCreate binds the layout and toolbar, initView builds the adapter
 * with mSort starting rows and turns on swipe and drag, then initClick wires the controls. A
 * switch decides whether the llText block or the save button is visible, and the add button
 * appends one more row to the same adapter.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CompoundButton;

import com.adapter.AddStandardsAdapter;
import com.base.BaseActivity;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddStandardsBinding;
import org.obvaren.eswp.databinding.RecyclerviewAddStandardsViewHeadBinding;
import org.obvaren.eswp.databinding.RecyclerviewAddStandardsViewItemBinding;

public class ActivityAddStandards extends BaseActivity {
    private ActivityAddStandardsBinding mBinding = null;
    private AddStandardsAdapter mAdapter = null;
    private RecyclerviewAddStandardsViewHeadBinding mHeadBinding = null;
    private RecyclerviewAddStandardsViewItemBinding mFooterBinding = null;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;
    private OnItemDragListener listener;
    /**
     * Number of rows the list starts with; initView adds the values 0 to mSort - 1, so the default
     * of 1 gives a single row holding 0.
     */
    private int mSort = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_standards);
        initToolBar(mBinding.toolbar, getString(R.string.title_add_standards));
        // initView must run before initClick, because the add-row listener calls mAdapter.addData
        // and mAdapter is only created inside initView.
        initView();
        initClick();
    }

    private void initClick() {
        /**
         * 选择开关
         */
        mBinding.switchc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked hides the llText block and shows the save button; unchecked shows the
                // text block and hides the button, so after any toggle exactly one of the two is
                // visible.
                if (isChecked){
                    mBinding.llText.setVisibility(View.GONE);
                    mBinding.btnSave.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llText.setVisibility(View.VISIBLE);
                    mBinding.btnSave.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 增加商品规格
         */
        mBinding.tvAddProdut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> list = new ArrayList<>();
                // The loop runs once, so each tap appends a single row with the value 0 after the
                // existing rows.
                for (int i = 0; i < 1; i++) {
                    list.add(i);
                }
                mAdapter.addData(list);
            }
        });

    }

    private void initView() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < mSort; i++) {
            list.add(i);
        }
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; its rows are supplied later by setNewData.
        mAdapter = new AddStandardsAdapter(context,null);
        //设置Swipe背景
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(20);
        paint.setColor(Color.BLACK);

        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                // Called while a row is being swiped sideways: fills the row's canvas with the
                // swipe color, then draws an empty string at x 0, y 40.
                canvas.drawColor(ContextCompat.getColor(context, R.color.app_swipe_color));
                canvas.drawText("", 0, 40, paint);
            }
        };
        mAdapter.setNewData(list);
        // The callback passes move and swipe gestures to mAdapter. The ItemTouchHelper built on it
        // is attached to rvView here, and the same helper is later given to enableDragItem.
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mBinding.rvView);

        //设置允许滑动删除的方向。
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        // 开启滑动删除
        mAdapter.enableSwipeItem();
        mAdapter.setOnItemSwipeListener(onItemSwipeListener);
        mAdapter.enableDragItem(mItemTouchHelper);
        mAdapter.setOnItemDragListener(listener);
        // The header is added before setAdapter, so it sits above the data rows from the list's
        // first layout.
        mAdapter.addHeaderView(getHadeView());
        mBinding.rvView.setAdapter(mAdapter);
    }

    /**
     * Inflates the header layout with no parent and keeps its data binding in mHeadBinding, which
     * gives later access to the header's views.
     */
    private View getHadeView() {
        View view = View.inflate(context, R.layout.recyclerview_add_standards_view_head, null);
        mHeadBinding = DataBindingUtil.bind(view);
        return view;
    }

    /**
     * Follows the same pattern as getHadeView but for the item layout, and stores that binding in
     * mFooterBinding.
     */
    private View getFooterView() {
        View view = View.inflate(context, R.layout.recyclerview_add_standards_view_item, null);
        mFooterBinding = DataBindingUtil.bind(view);
        return view;
    }
}
