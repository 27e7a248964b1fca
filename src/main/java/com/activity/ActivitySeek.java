/*
 * Lists rows from a SeekSQL store and offers insert, delete and update buttons driven by two text
 * fields. initView must run before initData because it creates mSeekSQL, which initData queries.
 * After every click, onClick calls initData again, which swaps in a fresh query result and
 * attaches a brand-new SeekAdapter instead of notifying the old one.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseActivity;
import com.base.BaseAdapter;
import com.common.StatusBarCompat2;
import com.db.SeekSQL;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityActivitySeekBinding;

/**
 * 增删改查
 * 每次操作后重新查询数据库并刷新列表*/
@NBSInstrumented
public class ActivitySeek extends BaseActivity implements View.OnClickListener {

    private ActivityActivitySeekBinding mBinding = null;
    private SeekSQL mSeekSQL = null;
    /**
     * Replaced wholesale by each query result; the adapter reads this field on every call, so it
     * always shows the latest list.
     */
    private List<Map<String,Object>> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ActivitySeek.this, R.layout.activity_activity_seek);
        initView();
        initData();
    }




    private void initData() {

        // query returns one map per row, and getView reads only the SeekSQL.NAME entry from each.
        mList = mSeekSQL.query();
        mBinding.lvSeek.setAdapter(new SeekAdapter());


    }

    class SeekAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size() ;
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHodler viewHodler=null;
            if (viewHodler==null){
                viewHodler=new ViewHodler();
                view = View.inflate(ActivitySeek.this, R.layout.listview_seek_item, null);
                viewHodler.mTextView = (TextView) view.findViewById(R.id.tv_seek);
                view.setTag(viewHodler);
            }else{
                viewHodler= (ViewHodler) view.getTag();
            }
            Map<String, Object> map = mList.get(i);
            // The value under SeekSQL.NAME is shown through toString, so every row must hold a
            // non-null value for that key.
            viewHodler.mTextView.setText(map.get(SeekSQL.NAME).toString());
            return view;
        }
    }

    /**
     * Holds the row's text view and is stored as the inflated view's tag.
     */
    class ViewHodler{

        TextView mTextView;
    }

    private void initView() {

        StatusBarCompat2.setStatusBarColor(context);
        mSeekSQL = new SeekSQL(context);
        mBinding.btnInsert.setOnClickListener(ActivitySeek.this);
        mBinding.btnDelete.setOnClickListener(ActivitySeek.this);
        mBinding.btnUpdate.setOnClickListener(ActivitySeek.this);

    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, so surrounding spaces never reach the database.
        String etSeek = mBinding.etSeek.getText().toString().trim();
        String etSeek1 = mBinding.etSeeks.getText().toString().trim();
        // Insert uses only the first field, update passes the second field and then the first, and
        // delete takes no input.
        switch (v.getId()){
            case R.id.btnInsert:
                mSeekSQL.insert(etSeek);
                break;
            case R.id.btnDelete:
                mSeekSQL.delete();
                break;
            case R.id.btnUpdate:
                mSeekSQL.update(etSeek1,etSeek);
                break;
            default:
                break;

        }


        // Runs after every click, including ids that match no case, so the list is re-queried even
        // when nothing changed.
        initData();
    }



}
