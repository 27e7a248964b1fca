/*
 * Binds one feedback field per row, switching among a text area, a submit button, a single-line
 * input, a title and an image picker by the item's type string. Typed text is written back into
 * ActivityFeedBack.mEntity at section mPosition and the row's position. The submit and add-image
 * buttons do nothing themselves; they post MsgEvent objects on the default EventBus for a
 * subscriber. Each bind removes the watchers stored in the two EditText tags before setting text,
 * then installs fresh ones.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityFeedBack;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.FeedBackEntity;
import com.entity.MsgEvent;

import io.rong.eventbus.EventBus;

import java.util.List;

import org.obvaren.eswp.R;

public class FeedBackItemAdapter extends BaseQuickAdapter<FeedBackEntity.ListBean.SectionBean> {

    private Context mContext;
    /**
     * Index of this list's section in the activity's entity, given by the outer adapter.
     */
    private int mPosition;
    public FeedBackItemAdapter(Context context, List<FeedBackEntity.ListBean.SectionBean> data,int position) {
        super(context, R.layout.feedback_item_item, data);
        mContext=context;
        mPosition=position;
    }
    /**
     * Replaced on each bind, so it refers to the image list of the last bound row only.
     */
    private GetImageAdapter adapter=null;
    @Override
    protected void convert(BaseViewHolder helper, final FeedBackEntity.ListBean.SectionBean item, final int position) {


        final EditText edittext=(EditText) helper.getView(R.id.edit_feedback);
        Button btn_send_feedback=(Button) helper.getView(R.id.btn_send_feedback);
        LinearLayout llimage=(LinearLayout) helper.getView(R.id.llimage);
        TextView tv_xing=(TextView) helper.getView(R.id.tv_xing);//星号，必填还是选填
        TextView tv_placeholder=(TextView) helper.getView(R.id.tv_placeholder);//标题
        ImageView img_add_detail=(ImageView)helper.getView(R.id.img_add_detail);
        RecyclerView rv_image = (RecyclerView) helper.getView(R.id.rv_image);
        TextView tv_xings=(TextView) helper.getView(R.id.tv_xings);
        TextView tv_title=(TextView) helper.getView(R.id.tv_title);
        final EditText et_name=(EditText) helper.getView(R.id.et_name);
        ImageView iv_arrows=(ImageView) helper.getView(R.id.iv_arrows);
        LinearLayout ll_items=(LinearLayout) helper.getView(R.id.ll_items);
        // Old watchers come off before the setText calls below, so text set here is not written
        // into the row this view showed before.
        if(et_name.getTag() instanceof TextWatcher){
            et_name.removeTextChangedListener((TextWatcher) et_name.getTag());
        }
        if(edittext.getTag() instanceof TextWatcher){
            edittext.removeTextChangedListener((TextWatcher) edittext.getTag());
        }


        LinearLayoutManager lin = new LinearLayoutManager(mContext);
        lin.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_image.setLayoutManager(lin);
        // A new GetImageAdapter is built for every row whatever its type, over the item's value
        // list, though the image area is only visible for img_view rows.
        adapter = new GetImageAdapter(mContext, item.getValue());
        rv_image.setAdapter(adapter);


        if(item.getType().equals("textarea")){
            edittext.setVisibility(View.VISIBLE);

            // textarea rows read element 0 of the value list.
            edittext.setText(item.getValue().get(0).toString());
        }
        else{
            edittext.setVisibility(View.GONE);

        }

        if(item.getType().equals("submit_btn")){
            btn_send_feedback.setVisibility(View.VISIBLE);

        }
        else{
            btn_send_feedback.setVisibility(View.GONE);

        }

        // The title is set as text first and replaced by value 0 only when one exists: with an
        // empty list the title stays, with ["abc"] the box shows "abc".
        if(item.getType().equals("edit_text")){
            ll_items.setVisibility(View.VISIBLE);
            et_name.setText(item.getTitle().toString());
            et_name.setVisibility(View.VISIBLE);
            et_name.setHint(item.getPlaceholder().toString());
            iv_arrows.setVisibility(View.INVISIBLE);
            if(item.getValue()!=null&&item.getValue().size()>0) {
                et_name.setText(item.getValue().get(0).toString());
            }
        }
        else{

            iv_arrows.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden input still takes its space in the row.
            et_name.setVisibility(View.INVISIBLE);

        }

        // Any value other than "0" shows this star, while the image star below needs exactly "1".
        if(item.getRequired().equals("0")){//0，选填1，必填
            tv_xings.setVisibility(View.INVISIBLE);
        }
        else{
            tv_xings.setVisibility(View.VISIBLE);
        }

        tv_title.setText(item.getTitle().toString());



        // Title rows hide the arrow that the else branch above made visible, so this check must
        // come after it.
        if(item.getType().equals("title")){
            iv_arrows.setVisibility(View.INVISIBLE);

        }

        // The watcher of an earlier binding is removed above; the type check inside limits writes
        // to edit_text rows.
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(item.getType().equals("edit_text")) {
                    // Adds element 0 when the value list is empty, otherwise replaces it.
                    if(ActivityFeedBack.mEntity.getList().getSection().get(mPosition).get(position).getValue().isEmpty()) {
                        ActivityFeedBack.mEntity.getList().getSection().get(mPosition).get(position).getValue().add(s.toString());
                    } else {
                        ActivityFeedBack.mEntity.getList().getSection().get(mPosition).get(position).getValue().set(0, s.toString());
                    }
                }

            }
        };
        // The tag must hold exactly the watcher added here, since the removal at the start of the
        // next bind reads it.
        et_name.setTag(nameWatcher);
        et_name.addTextChangedListener(nameWatcher);


        if(item.getType().equals("img_view")){//字段为图片的，显示出来
            llimage.setVisibility(View.VISIBLE);

            if(item.getRequired().equals("1")){//0，选填1，必填
                tv_xing.setVisibility(View.VISIBLE);
            }
            else{
                tv_xing.setVisibility(View.INVISIBLE);
            }
            tv_placeholder.setText(item.getTitle());

        }
        else{
            llimage.setVisibility(View.GONE);
        }

        // Unlike the name watcher, this one only replaces element 0, so the textarea value list
        // must already hold an element.
        TextWatcher areaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(item.getType().equals("textarea")) {
                    ActivityFeedBack.mEntity.getList().getSection().get(mPosition).get(position).getValue().set(0, s.toString());
                }
            }
        };
        // Added after setText above, so setting the initial text does not trigger a write back.
        edittext.setTag(areaWatcher);
        edittext.addTextChangedListener(areaWatcher);

        btn_send_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts event code 1 with fixed arguments and no field data, since the field
                // values already sit in ActivityFeedBack.mEntity.
                EventBus.getDefault().post(new MsgEvent(1, "1", "",1));
            }
        });

        img_add_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event code 2 carries the row position as a string, the item's num value and the
                // section index, which together identify this field in the entity.
                EventBus.getDefault().post(new MsgEvent(2, position+"", item.getNum(),mPosition));

            }
        });

    }




}
