/*
 * Shows one circle post loaded from apps/circle/detail with the id from the intent. From here the
 * user can praise, collect, comment, reply, delete comments or delete the post. In
 * responseSucceed, request type 0 is the detail load and type 1 is the post deletion. Praise,
 * collect and comment results come back from DynamicPresenterImpl through the DynamicView
 * callbacks, which change mInfo and redraw the counts and icons. mInfo is set only when the detail
 * arrives; the click handlers, the callbacks and finish all read it.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.adapter.DorviFenCommentAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.emoji.ChooseEmoticonView;
import com.dorvifen.RefreshDorviFenEvent;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.utils.InputMethodUtils;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.entity.DorviFenItemEntity;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityDorviFenDetailBinding;

/**
 * 商圈详情: one post with its images, comments, praise and collect. Praise, collect and comment go
 * through DynamicPresenterImpl; on leaving, the new state goes back to the list (result code 100,
 * bundle "data").
 */
public class ActivityDorviFenDetail extends BaseActivity implements IHttpRequest, DynamicView,
        ChooseEmoticonView.IEmojiSelectedListener, OnItemClickListener {

    /** FragmentDorviFen waits for this result code. */
    private static final int RESULT_DETAIL = 100;

    private ActivityDorviFenDetailBinding binding;
    private DynamicPresenterImpl mPresenter;
    private DorviFenItemEntity mInfo;
    private DorviFenCommentAdapter adapter;
    /**
     * The post id from the intent extra "id". It is used by the detail, praise, collect, comment
     * and delete requests.
     */
    private String id = "";
    /** The comment being answered; null comments on the post itself. */
    private DorviFenItemEntity.CommentBean replyBean;
    /** The comment chosen in the reply/delete dialog. */
    private DorviFenItemEntity.CommentBean chosenBean;
    /**
     * Set once the post is deleted, so that finish returns no result for a post that no longer
     * exists.
     */
    private boolean deleted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_detail);
        initToolBar(binding.toolbar, "详情");
        // The presenter is given this activity as its DynamicView, so its answers arrive in the
        // refresh methods and in showInputBox.
        mPresenter = new DynamicPresenterImpl(this);
        id = getIntent().getStringExtra("id");
        binding.chooseEmoticonView.initView(this);
        initClick();
        startLoad(1);
        // The detail request (type 0) carries the post id and the user's token in the query
        // string.
        httpGetRequset(this, "apps/circle/detail?id=" + id + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    private void initClick() {
        binding.avatar.setOnClickListener(v -> {
            Intent intent = new Intent(context, ActivityFocusPersonDetail.class);
            intent.putExtra("id", mInfo.getUid());
            startActivity(intent);
        });
        binding.companyName.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mInfo.getCompany_id());
            GoToActivity.gotoCompany(context, bundle);
        });
        binding.itemTextField.setOnClickListener(v -> openShare());
        binding.newshare.setOnClickListener(v -> openShare());
        // The photo viewer gets a new ArrayList built from the post's images, starting at the
        // first.
        binding.imgSingle.setOnClickListener(v -> showPhoto(new ArrayList<>(mInfo.getImage()), 0));
        // A grid position is used as the index into the image list, since ImageAdapter shows the
        // images in list order.
        binding.itemGrid.setOnItemClickListener((parent, view, position, l) -> showPhoto(new ArrayList<>(mInfo.getImage()), position));

        binding.comment.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)) {
                // A null comment makes the input answer the post itself.
                showInputBox(0, null, null);
            }
        });
        binding.praise.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)) {
                // Praise code "40007" sends addPraise and any other code sends cancelPraise.
                // refreshPraiseData then switches the code between "40008" and "40007".
                if (mInfo.getPraise_code().equals("40007")) {
                    mPresenter.addPraise(2, 0, id);
                } else {
                    mPresenter.cancelPraise(2, 0, id);
                }
            }
        });
        binding.collect.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)) {
                // Collect code "40005" adds a collect and any other code cancels it. The title
                // sent with an add is the content, cut when it is longer than 20 characters: a
                // 25-character text is sent as its first 19, while a 20-character text is sent
                // whole.
                if (mInfo.getCollect_code().equals("40005")) {
                    String content = mInfo.getContent();
                    mPresenter.addCollect(0, content.length() > 20 ? content.substring(0, 19) : content, id);
                } else {
                    mPresenter.cancelCollect(0, id);
                }
            }
        });
        binding.phone.setOnClickListener(v -> {
            // Only the first listed number is used. ACTION_DIAL opens the dialer with the number
            // filled in and does not place the call.
            if (mInfo.getMobile() == null || mInfo.getMobile().size() == 0) {
                Toast("暂无联系方式");
            } else {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.getMobile().get(0))));
            }
        });
        // In this dialog, confirm sits on the negative button and cancel on the positive one.
        // Confirm posts the deletion as request type 1.
        binding.del.setOnClickListener(v -> new CustomDialog.Builder(context).setMessage("确定删除这条动态吗？")
                .setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("id", id);
                    builder.add("token", UserUntil.getToken(context));
                    startLoad(1);
                    httpPostRequset(this, "apps/circle/del", builder, null, null, 1);
                })
                .setPositiveButton(getString(R.string.cancle), (dialog, which) -> dialog.dismiss())
                .create().show());

        binding.listview.setOnItemClickListener((parent, view, position, l) -> {
            if (UserUntil.isLogin(context)) {
                // The comment adapter is built on mInfo.getComment(), so the row position is used
                // as the index into that list.
                showInputBox(0, null, mInfo.getComment().get(position));
            }
        });
        binding.emoji.setOnClickListener(v -> {
            // The emoji button swaps between the emoji panel and the soft keyboard, so only one of
            // them is open at a time.
            if (binding.chooseEmoticonView.getVisibility() == View.VISIBLE) {
                binding.chooseEmoticonView.setVisibility(View.GONE);
                InputMethodUtils.showInputMethod(binding.editText);
            } else {
                InputMethodUtils.hideInputMethod(binding.editText);
                binding.chooseEmoticonView.setVisibility(View.VISIBLE);
            }
        });
        binding.send.setOnClickListener(v -> {
            String content = binding.editText.getText().toString().trim();
            if (content.equals("")) {
                Toast("请输入评论内容");
            } else if (UserUntil.isLogin(context)) {
                startLoad(1);
                // A null replyBean sends an empty reply id, which comments on the post. The
                // loading indicator started here is stopped in refreshCommentData.
                mPresenter.addComment(0, id, replyBean == null ? "" : replyBean.getComment_id(), content);
            }
        });
    }

    /**
     * Opens what a shared post points to.
     */
    private void openShare() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mInfo.getData_id());
        // Only the listed share models open a screen; any other value does nothing.
        switch (mInfo.getShare_model()) {
            case "product_detail":
                StartActivity(ActivityProductDetail.class, bundle);
                break;
            case "need_detail":
                StartActivity(ActivityAsToBuyDetail.class, bundle);
                break;
            case "news_detail":
                StartActivity(ActivityInformationsDetails.class, bundle);
                break;
            case "company_home":
            case "company_album":
                GoToActivity.gotoCompany(context, bundle);
                break;
        }
    }

    private void initData() {
        binding.avatar.loadImageDefault(mInfo.getLogo());
        binding.nick.setText(mInfo.getUsername());
        // The company name and its separator are hidden when the post has no company.
        if (CommonUntil.isEmpty(mInfo.getCompany_name())) {
            binding.line.setVisibility(View.GONE);
            binding.companyName.setVisibility(View.GONE);
        } else {
            binding.companyName.setText(mInfo.getCompany_name());
        }
        binding.createTime.setText(mInfo.getCtime());

        String model = mInfo.getShare_model();
        // News and shop shares are shown as a link card with a thumbnail and a title. Plain posts
        // also use addTextNoSee, while other share models ("product_detail", "need_detail",
        // "company_album") use addTextHasSee.
        boolean newsShare = model.equals("news_detail") || model.equals("company_home");
        if (model.equals("") || newsShare) {
            binding.itemTextField.addTextNoSee(mInfo.getCname(), mInfo.getContent(), context);
        } else {
            binding.itemTextField.addTextHasSee(mInfo.getCname(), mInfo.getContent(), context);
        }
        binding.newshare.setVisibility(newsShare ? View.VISIBLE : View.GONE);
        // Images are shown only for posts that are not news or shop shares: exactly one image uses
        // the single view, two or more use the grid, and none shows neither. For example, 3 images
        // fill the grid through ImageAdapter.
        binding.contentsingleimg.setVisibility(!newsShare && mInfo.getImage().size() == 1 ? View.VISIBLE : View.GONE);
        binding.contentimg.setVisibility(!newsShare && mInfo.getImage().size() > 1 ? View.VISIBLE : View.GONE);
        if (newsShare) {
            // The card thumbnail is the first image, or "" when the post has none.
            binding.webThumb.loadImageDefault(mInfo.getImage().size() > 0 ? mInfo.getImage().get(0) : "");
            binding.webTitle.setText(mInfo.getContent());
        } else if (mInfo.getImage().size() == 1) {
            LoadImage(binding.imgSingle, mInfo.getImage().get(0));
        } else if (mInfo.getImage().size() > 1) {
            binding.itemGrid.setAdapter(new ImageAdapter());
        }

        // refreshCommentData adds to or removes from mInfo.getComment() and then calls
        // notifyDataSetChanged on this adapter.
        adapter = new DorviFenCommentAdapter(context, mInfo.getComment());
        binding.listview.setAdapter(adapter);
        initBottom();
    }

    /**
     * Counts and the praise and collect icons.
     */
    private void initBottom() {
        setCount(binding.commentNum, mInfo.getComment_count());
        setCount(binding.praiseNum, mInfo.getPraise_count());
        binding.praise.setBackgroundResource(mInfo.getPraise_code().equals("40008") ? R.mipmap.praisetrue : R.mipmap.praisefalse);
        binding.collect.setBackgroundResource(mInfo.getCollect_code().equals("40006") ? R.mipmap.collecttrue : R.mipmap.collectfalse);
    }

    private void setCount(android.widget.TextView view, String count) {
        // "0" and "" hide the count but keep its space (INVISIBLE rather than GONE). Larger values
        // are capped for display: "1200" shows "999+", while "42" shows "42".
        if (count.equals("0") || count.equals("")) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(Integer.parseInt(count) > 999 ? "999+" : count);
        }
    }

    /**
     * Image grid of a post with several images.
     */
    class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mInfo.getImage().size();
        }

        @Override
        public Object getItem(int position) {
            return mInfo.getImage().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused as they are. A new cell fills the column width and is 100
            // dp tall, with the image cropped to fill it.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                int size = CommonUntil.dip2px(context, 100);
                imageView = new ImageView(context);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            LoadImage(imageView, mInfo.getImage().get(position));
            return imageView;
        }
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(s);
            // A code other than 40000 only shows the hint, for either request type.
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
            } else if (type == 0) {
                JSONObject list = json.getJSONObject("list");
                // fastjson maps the "list" object onto DorviFenItemEntity.
                mInfo = JSON.parseObject(list.toString(), DorviFenItemEntity.class);
                // 40010: the post is the user's own and may be deleted.
                binding.del.setVisibility(list.optString("delete_code").equals("40010") ? View.VISIBLE : View.GONE);
                initData();
            } else {
                Toast(json.optString("hint"));
                deleted = true;
                EventBus.getDefault().post(new RefreshDorviFenEvent(""));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast(getString(R.string.tips_net_error));
    }

    @Override
    public void refreshPraiseData(int currentDynamicPos, String praisecode, String hint, String state) {
        Toast(hint);
        if (praisecode.equals("40000")) {
            int count = mInfo.getPraise_count().equals("") ? 0 : Integer.parseInt(mInfo.getPraise_count());
            mInfo.setPraise_code(state.equals("true") ? "40008" : "40007");
            mInfo.setPraise_count((state.equals("true") ? count + 1 : count - 1) + "");
            initBottom();
        }
    }

    @Override
    public void refreshCollectData(int currentDynamicPos, String collectcode, String hint, String state) {
        Toast(hint);
        if (collectcode.equals("40000")) {
            mInfo.setCollect_code(state.equals("true") ? "40006" : "40005");
            initBottom();
        }
    }

    @Override
    public void refreshCommentData(int currentDynamicPos, String code, String hint, String type, String commentid,
                                   DorviFenItemEntity.CommentBean commentList) {
        Toast(hint);
        stopLoad();
        if (code.equals("40000")) {
            // After an add, the returned comment is appended when there is one, the input is
            // cleared, and replyBean is reset so the next send comments on the post. Otherwise the
            // first comment whose id matches commentid is removed.
            if (type.equals("add")) {
                if (commentList != null) {
                    mInfo.getComment().add(commentList);
                }
                binding.editText.setText("");
                binding.editText.setHint("评论");
                replyBean = null;
                binding.chooseEmoticonView.setVisibility(View.GONE);
                InputMethodUtils.hideInputMethod(binding.editText);
            } else {
                for (int i = 0; i < mInfo.getComment().size(); i++) {
                    if (mInfo.getComment().get(i).getComment_id().equals(commentid)) {
                        mInfo.getComment().remove(i);
                        break;
                    }
                }
            }
            // The comment count is recomputed from the list size. For example, 3 comments after an
            // add give "3".
            mInfo.setComment_count(mInfo.getComment().size() + "");
            adapter.notifyDataSetChanged();
            initBottom();
        }
    }

    /**
     * Without a comment the input answers the post. A comment of someone else (reply code 40014)
     * is answered, or, where the user may also delete it, answered or deleted by choice; the user's
     * own comment can only be deleted.
     */
    @Override
    public void showInputBox(int currentDynamicPos, CommentWidget commentWidget, DorviFenItemEntity.CommentBean commentBean) {
        if (commentBean == null || (commentBean.getReply_code().equals("40014") && commentBean.getDelete_code().equals("40009"))) {
            replyBean = commentBean;
            binding.editText.setHint(commentBean == null ? "评论" : "回复" + commentBean.getUsername());
            binding.editText.requestFocus();
            InputMethodUtils.showInputMethod(binding.editText);
        } else if (commentBean.getReply_code().equals("40014")) {
            // The comment is kept here because the dialog's choice arrives later, in onItemClick.
            chosenBean = commentBean;
            // onItemClick treats position 0 as reply ("回复") and position 1 as delete ("删除").
            new AlertView(null, null, null, new String[]{"回复", "删除"}, null, new String[]{getString(R.string.cancle)},
                    context, AlertView.Style.Alert, this).show();
        } else {
            deleteComment(commentBean);
        }
    }

    private void deleteComment(DorviFenItemEntity.CommentBean commentBean) {
        // The server's answer arrives in refreshCommentData, which removes the comment with this
        // id.
        new CustomDialog.Builder(context).setMessage(getString(R.string.tips_comment_delete))
                .setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.delComment(0, commentBean.getComment_id());
                })
                .setPositiveButton(getString(R.string.cancle), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            replyBean = chosenBean;
            binding.editText.setHint("回复" + chosenBean.getUsername());
            binding.editText.requestFocus();
            InputMethodUtils.showInputMethod(binding.editText);
        } else if (position == 1) {
            deleteComment(chosenBean);
        }
    }

    @Override
    public void showPhoto(@NonNull ArrayList<String> photoAddress, int curSelectedPos) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", photoAddress);
        bundle.putInt("position", curSelectedPos);
        bundle.putString("flag", "flagtwo");
        StartActivity(ActivityImageWebPerview.class, bundle);
    }

    @Override
    public void onEmojiSelected(String key) {
        // The "/DEL" key acts like backspace by sending a key-down of KEYCODE_DEL to the input.
        // Any other key replaces the selection, or is inserted at the cursor when nothing is
        // selected. Math.max turns a selection index of -1, which means no cursor, into 0.
        if (key.equals("/DEL")) {
            binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = Math.max(binding.editText.getSelectionStart(), 0);
            int end = Math.max(binding.editText.getSelectionEnd(), 0);
            binding.editText.getText().replace(start, end, key);
        }
    }

    /**
     * Hands the post's new state back to the list that opened it.
     */
    @Override
    public void finish() {
        // Nothing is returned before the detail has loaded or after the post was deleted.
        if (mInfo != null && !deleted) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("praise", mInfo.getPraise_code().equals("40008"));
            bundle.putBoolean("collect", mInfo.getCollect_code().equals("40006"));
            bundle.putString("commentcount", mInfo.getComment_count());
            bundle.putString("praisecount", mInfo.getPraise_count());
            // The cast throws ClassCastException if the comment list is not Serializable.
            bundle.putSerializable("commentlist", (Serializable) mInfo.getComment());
            Intent intent = new Intent();
            intent.putExtra("data", bundle);
            // The result must be set before super.finish for the opener to receive it.
            setResult(RESULT_DETAIL, intent);
        }
        super.finish();
    }
}
