/*
 * A single-choice list of close reasons built from checkboxes. hashMap marks the selected position
 * and list holds the chosen reason text for callers to read; each new selection updates both
 * together.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.eswp.R;

public class OrderManageCloseReasonSelectAdapter extends BaseQuickAdapter<String> {

    List<String> data=new ArrayList<>();
    public ArrayList<String> list=new ArrayList<>();
    /**
     * Holds a false entry for every initial index, and convert reads the entry for each position
     * it binds.
     */
    public HashMap<Integer,Boolean> hashMap=new HashMap<>();
    private Context context;

    public OrderManageCloseReasonSelectAdapter(Context context, List<String> data) {
        super(R.layout.item_ordermanage_closereasonselect, data);
        this.context = context;
        this.data=data;
        for (int i = 0; i < data.size(); i++) {
            hashMap.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String entity) {
        final int position=baseViewHolder.getLayoutPosition();
        final CheckBox checkbox=baseViewHolder.getView(R.id.checkbox);
        TextView title=baseViewHolder.getView(R.id.title);
        title.setText(entity);
        // A checked box is also disabled, so the current choice cannot be unticked; picking
        // another row is the only way to change it.
        if(hashMap.get(position)) {
            checkbox.setChecked(true);
            checkbox.setEnabled(false);
        }else {
            checkbox.setChecked(false);
            checkbox.setEnabled(true);
        }

        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Tapping an enabled, unchecked box checks it before this runs, so only new
                // selections pass. The map is reset, this position is marked and list is replaced
                // by this one reason. A full redraw then reapplies the checked and disabled
                // states. Picking row 2 after row 0 leaves list holding only row 2's reason and
                // hashMap {0:false, 1:false, 2:true}.
                if(checkbox.isChecked()){
                    list.clear();
                    for(int i=0;i<data.size();i++){
                        hashMap.put(i,false);
                    }
                    hashMap.put(position,true);
                    list.add(entity);
                    notifyDataSetChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }
}
