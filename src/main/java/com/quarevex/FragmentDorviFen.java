/*
 * Runs a paged social-feed screen: a pull-to-refresh list of posts with one shared comment input
 * bar, an emoji panel and soft-keyboard handling. When the fragment becomes visible, requestData
 * asks for page 1. responseSucceed gives each post a layout type, then replaces or extends the
 * list and posts a message to handler, which rebuilds or redraws the adapter and ends the refresh
 * animation. Presenter callbacks and the detail screen's result patch single entries in place and
 * trigger a redraw. The keyboard listener scrolls the target row above the keyboard, and the emoji
 * panel's layout listener reuses that saved position; unsent text is kept under the preference key
 * "draftStr".
 */
package com.quarevex;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityDorviFenDetail;
import com.activity.ActivityImageWebPerview;
import com.alibaba.fastjson.JSON;
import com.androidadvance.topsnackbar.TSnackbar;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.EmojiUtil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.emoji.ChooseEmoticonView;
import com.entity.DorviFenItemEntity;
import com.entity.MomentsInfo;
import com.dorvifen.RefreshDorviFenEvent;
import com.dorvifen.adapter.FriendCircleAdapter;
import com.dorvifen.interfaces.OnSoftKeyboardChangeListener;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.utils.FriendCircleAdapterUtil;
import com.dorvifen.utils.InputMethodUtils;
import com.dorvifen.utils.UIHelper;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentDorviFenBinding;

/*
 * 朋友圈fragment
 */
@NBSInstrumented
public class FragmentDorviFen extends BaseFragment implements DynamicView, OnSoftKeyboardChangeListener, ChooseEmoticonView.IEmojiSelectedListener, IHttpRequest, OnItemClickListener {

    /**
     * Data-binding handle for the layout inflated in onCreateView; every view reference below is
     * read from it, so nothing may touch it before onCreateView has run.
     */
    private FragmentDorviFenBinding binding;
    private EditText mInputBox;
    private Button mSend;
    /**
     * Circle id sent as cid in each request, read from the arguments whenever the fragment becomes
     * visible; it is also compared with the stored "fragment_cicle_id" so that only the matching
     * instance reacts to keyboard changes.
     */
    private String id = "";
    /**
     * Empty means no publish-bar events are posted; "fragment" selects the fragment_* event names,
     * and any other value selects the activity_* names.
     */
    private String use_type = "";
    /**
     * One-based page number; a refresh resets it to 1 and each load-more adds one before
     * requesting.
     */
    private int page = 1;
    private String tonken;
    private DynamicPresenterImpl mPresenter;
    public List<DorviFenItemEntity> list = new ArrayList<>();
    /**
     * True while a load-more is pending, so the next response is appended to list instead of
     * replacing it.
     */
    private Boolean flag = false;
    private FriendCircleAdapter adapter;
    /**
     * Index of the post that comments, detail results and keyboard scrolling act on; set by a row
     * tap and by showInputBox.
     */
    public int type = 0,currentposition = 0;
    private CommentWidget mCommentWidget;
    private DorviFenItemEntity bean;
    private String commentcount = "";//评论数量
    private Boolean praise = false;//判断是否点赞/取消点赞
    private String praisecount = "";
    private Boolean collect = false;
    private LinearLayout mInputLayout,mInputReal;
    private ChooseEmoticonView chooseEmoticonView;
    private ImageView emoji;
    private List<DorviFenItemEntity.CommentBean> commentBeanList = new ArrayList<>();
    private boolean isEmojiLayoutShow = false;//记录表情布局是否正在显示
    /**
     * List position and offset of the last keyboard scroll, plus the keyboard height at that time,
     * kept so the emoji panel's layout listener can repeat the scroll with the panel height
     * instead of the keyboard height.
     */
    private int scrollposition = 0,scrolloffset = 0,keyboardheight = 0;
    private final static int REQUEST_DETAIL = 3, RESULT_DETAIL = 100; //详情(请求码、响应码)
    /**
     * Zero means not measured yet; calculateListViewOffset fills each one on first use and reuses
     * it after that.
     */
    private int screenHeight = 0, statusBarHeight = 0;
    /**
     * In-memory copy of the unsent comment text, mirrored to the "draftStr" preference and put
     * back into the input box when it reopens.
     */
    private String draftStr;
    /**
     * Last circle_num shown in the top banner; the banner appears again only when a response
     * brings a different value.
     */
    private String updateinfo = "";//记录最新消息内容
    /**
     * Comment chosen from the reply/delete alert, kept so that onItemClick knows which comment to
     * reply to or delete.
     */
    private DorviFenItemEntity.CommentBean commentBean;//记录评论信息(单独评论、回复特定用户)

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container and returns the binding root; wiring of
        // views waits for onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_cicle, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first because it assigns chooseEmoticonView and mInputBox, which the
        // next three calls use.
        initView();
        UIHelper.observeSoftKeyboard(context, this);
        chooseEmoticonView.initView(this);
        EmojiUtil.setProhibitEmoji(mInputBox);
    }

    private void initView() {
        // Load-more stays off until a response with a non-empty page turns it on.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onrefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Marks the next response as an append before moving to the following page.
                flag = true;
                page++;
                requestData();
            }
        });
        mInputLayout = binding.llInput;
        mInputReal = binding.bottom;
        mInputBox = binding.editText;
        mSend = binding.send;

        emoji = binding.emoji;
        chooseEmoticonView = binding.chooseEmoticonView;
    }

    private void initClick() {
        // Tapping a row opens the detail screen when the input bar is hidden; when the bar is
        // open, the tap only closes it and saves the draft, so the user does not leave with a
        // half-typed comment.
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            currentposition = position;
            if (mInputLayout.getVisibility() != View.VISIBLE) {
                Intent intent = new Intent(context, ActivityDorviFenDetail.class);
                intent.putExtra("id", list.get(currentposition).getId());
                startActivityForResult(intent, REQUEST_DETAIL);
            } else {
                if (mInputLayout.getVisibility() == View.VISIBLE) {
                    // The trimmed text is stored in the preferences as well, so showInputBox and
                    // setUserVisibleHint can restore it later.
                    draftStr = mInputBox.getText().toString().trim();
                    LSharePreference.getInstance(context).setString("draftStr",draftStr);
                    mInputLayout.setVisibility(View.GONE);
                    InputMethodUtils.hideInputMethod(mInputBox);
                    showPublishBottom();
                    showEmojiLayout(false);
                }
            }
        });

        /**
         * 此表情按钮只能控制会话表情布局 和键盘布局切换
         */
        emoji.setOnClickListener(v -> {
            // Toggles between keyboard and emoji panel, and hides the publish bar so it does not
            // cover the input area.
            switchEmojiShow();
            hiddenPublishBottom();
        });

        /**
         * 点击键盘时 需要把表情布局给隐藏起来 不然两个布局重合的
         */
        mInputBox.setOnClickListener(v -> {
            if (chooseEmoticonView.isShown()) {
                showEmojiLayout(false);
            }
        });

        //调整listview滑动
        ViewTreeObserver vto = chooseEmoticonView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(() -> {
            if (chooseEmoticonView.isShown()) {
                //点击显示表情图标的时候，再加一座表情的高度，已达到显示的效果
                if (chooseEmoticonView.getHeight() != 0) {
                    // Shifts the saved scroll by the difference between keyboard and panel
                    // heights, less the input bar, plus a 30dp margin; for example, offset -200,
                    // keyboard 800, panel 600, input 120 and 30dp of 90px give -200+800-600-120+90
                    // = -30.
                    binding.listview.smoothScrollToPositionFromTop(scrollposition, scrolloffset + keyboardheight - chooseEmoticonView.getHeight() - mInputReal.getHeight() + UIHelper.dipToPx(context, 30));//dip的高度自己随意定
                }
            }
        });

        //动态输入框检测改变事件
        mInputBox.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the range just inserted, so afterTextChanged can hand only that range to
                // the emoji converter.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts emoji keys in the newly typed range into images in the editable text.
                EmojiUtil.replaceEmoticons(context, s, start, count);
                binding.editText.removeTextChangedListener(this);
                binding.editText.addTextChangedListener(this);
            }
        });

        mSend.setOnClickListener(v -> sendComment());
    }


    /*
    * 下拉刷新
    * */
    public void onrefresh() {
        // Empties the current list and starts again from page 1 in replace mode.
        if (list != null) {
            list.clear();
        }
        flag = false;
        page = 1;
        requestData();
    }

    /*
    * 数据请求
    * */
    private void requestData() {
        // Message 4 only starts the loading indicator; the request itself runs right after.
        handler.sendEmptyMessage(4);
        String url = "apps/circle/indexNew?";
        if (UserUntil.getToken(context).equals("")) {
            tonken = "";
        } else {
            tonken = UserUntil.getToken(context);
        }
        // For example, page 2 with cid 7 gives "apps/circle/indexNew?&token=<token>&cid=7&page=2";
        // request type 1 routes the reply to the type-1 branch of responseSucceed.
        url = url + "&token=" + tonken + "&cid=" + id + "&page=" + page;
        httpGetRequset(this, url, null, null, 1);
    }

    /**
     * Applies list and adapter changes on the looper of the thread that built the fragment.
     * Message 4 starts loading; 1 builds a new adapter for a replaced list; 2 only redraws; 3
     * handles an empty page. Messages 1 to 3 also end both refresh animations and close an open
     * input bar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4) {
                startLoad(1);
            } else {
                if (msg.what == 1) {
                    stopLoad();
                    // A new presenter and adapter are made on each full load, because
                    // responseSucceed has replaced the list object.
                    mPresenter = new DynamicPresenterImpl(FragmentDorviFen.this);
                    if (list.size() > 0) {
                        list.get(0).setCircle_num(momentsInfo.getList().getCircle_num());
                    } else {
                        list.get(0).setCircle_num("");
                    }
                    // initClick runs again after each new adapter, so the list, emoji and input
                    // listeners are set up again.
                    adapter = FriendCircleAdapterUtil.getAdapter(context, list, mPresenter);
                    binding.listview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    initClick();
                    // The banner is shown only when circle_num differs from the value recorded
                    // last time; that value is then stored so an unchanged count does not show it
                    // again.
                    if (!updateinfo.equals(momentsInfo.getList().getCircle_num())) {
                        showUpdate();
                        updateinfo = momentsInfo.getList().getCircle_num();
                    }
                } else if (msg.what == 2) {
                    stopLoad();
                    adapter.notifyDataSetChanged();
                } else if (msg.what == 3) {
                    stopLoad();
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    initClick();
                }
                // Both the pull-down and the load-more animations are stopped, since the message
                // does not say which gesture started the request.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();

                //每次刷新数据后隐藏功能按钮区
                if (mInputLayout.getVisibility() == View.VISIBLE) {
                    // After any data change an open input bar is cleared and closed, and the
                    // publish bar comes back.
                    mInputBox.setText("");
                    mInputLayout.setVisibility(View.GONE);
                    showPublishBottom();
                }
            }
        }
    };

    /**
     * 点赞
     */
    @Override
    public void refreshPraiseData(int currentDynamicPos, String praisecode, String hint, String state) {

        Toast(hint);
        bean = list.get(currentDynamicPos);
        // The entity changes only when praisecode equals 40000; otherwise the user sees nothing
        // but the hint toast.
        if (praisecode.equals("40000")) {
            if (state.equals("true")) {
                bean.setPraise_code("40008");
                // The count is kept as a string, so it is parsed, moved by one and turned back
                // into a string; for example "5" becomes "6" for state "true" and "4" otherwise,
                // while the praise code is switched between 40008 and 40007.
                int count = Integer.parseInt(bean.getPraise_count()) + 1;
                bean.setPraise_count(count + "");
            } else {
                bean.setPraise_code("40007");
                int count = Integer.parseInt(bean.getPraise_count()) - 1;
                bean.setPraise_count(count + "");
            }
            handler.sendEmptyMessage(2);
        }
    }


    /**
     * 收藏自己或他人
     */
    @Override
    public void refreshCollectData(int currentDynamicPos, String collectcode, String hint, String state) {
        Toast(hint);
        bean = list.get(currentDynamicPos);
        // When the code is 40000, state "true" sets the collect code to 40006 and any other state
        // sets it to 40005; message 2 then redraws.
        if (collectcode.equals("40000")) {
            if (state.equals("true")) {
                bean.setCollect_code("40006");
            } else {
                bean.setCollect_code("40005");
            }
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * 评论
     */
    @Override
    public void refreshCommentData(int currentDynamicPos, String code, String hint, String type, String commentid, DorviFenItemEntity.CommentBean commentList) {

        Toast(hint);
        stopLoad();
        // Nothing is changed unless the code equals 40000; the loading indicator is stopped either
        // way.
        if (code.equals("40000")) {

            InputMethodUtils.hideInputMethod(mInputBox);
            DorviFenItemEntity info = adapter.getItem(currentDynamicPos);
            // Any type other than "add" is treated as a delete: only the first comment with a
            // matching id is removed.
            if (!type.equals("add")) {
                for (int i = 0; i < info.getComment().size(); i++) {
                    if (info.getComment().get(i).getComment_id().equals(commentid)) {
                        info.getComment().remove(i);
                        break;
                    }
                }
            } else {
                if (commentList != null) {
                    info.getComment().add(commentList);
                }
                if (use_type.equals("fragment")) {
                    showPublishBottom();
                }
            }
            // The count is recomputed from the list size rather than changed by one; for example,
            // deleting from three comments gives "2".
            info.setComment_count("" + info.getComment().size());
            // A comment that succeeded clears the stored draft so that it is not offered again.
            LSharePreference.getInstance(context).setString("draftStr","");

            handler.sendEmptyMessage(2);
        }
    }


    /**
     * 显示评论框
     */
    @Override
    public void showInputBox(int currentDynamicPos, CommentWidget commentWidget, DorviFenItemEntity.CommentBean commentBean) {

        currentposition = currentDynamicPos;
        mCommentWidget = commentWidget;
        showEmojiLayout(false);
        // Works as a toggle: if the bar is already open, the call closes it no matter which
        // comment was tapped.
        if (mInputLayout.getVisibility() == View.VISIBLE) {
            mInputLayout.setVisibility(View.GONE);
            InputMethodUtils.hideInputMethod(mInputBox);
            showPublishBottom();
        } else {
            // A null commentBean means a new top-level comment; otherwise the tapped comment
            // decides between opening a reply, showing the reply/delete alert, or confirming a
            // delete.
            if (commentBean != null) {//commentBean == null 单独评论    commentBean !=null  回复他人
                // The branch depends only on the two codes: reply code 40014 with delete code
                // 40009 opens the reply box directly; 40014 with any other delete code shows the
                // alert; any other reply code goes straight to delete confirmation.
                if (commentBean.getReply_code().equals("40014")) {
                    if (commentBean.getDelete_code().equals("40009")) {
                        if (!TextUtils.isEmpty(draftStr)) {
                            mInputBox.setText(getDraftStr(draftStr));
                            mInputBox.setSelection(draftStr.length());
                        } else {
                            mInputBox.setHint("回复" + commentBean.getUsername());
                        }
                        hiddenPublishBottom();
                        mInputLayout.setVisibility(View.VISIBLE);
                        InputMethodUtils.showInputMethod(mInputBox);
                    } else {
                        // Stored in the field because the alert reports the choice later through
                        // onItemClick, which has no other access to the comment.
                        this.commentBean = commentBean;
                        new AlertView(null, null, null, new String[]{"回复", "删除"}, null, new String[]{context.getString(R.string.cancle)}, context, AlertView.Style.Alert, this).show();
                    }
                } else {
                    // The button given the confirm text calls delComment on the presenter; the one
                    // given the cancel text only closes the dialog.
                    CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_comment_delete)).setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.delComment(currentDynamicPos, commentBean.getComment_id());
                    }).setPositiveButton(getString(R.string.cancle), (dialog, which) -> {
                        dialog.dismiss();
                    }).create();
                    customDialog.show();
                    showPublishBottom();
                }
            } else {
                // A saved draft takes priority over the hint; the cursor is placed at the end of
                // the restored text.
                if (!TextUtils.isEmpty(draftStr)) {
                    mInputBox.setText(getDraftStr(draftStr));
                    mInputBox.setSelection(draftStr.length());
                } else {
                    mInputBox.setHint("评论");
                }
                hiddenPublishBottom();
                mInputLayout.setVisibility(View.VISIBLE);
                InputMethodUtils.showInputMethod(mInputBox);
            }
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

    /*
    * fragment是否是可见的
    * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Arguments are read again each time the fragment becomes visible, so id and use_type
            // follow the latest arguments.
            if (this.getArguments() != null) {
                id = this.getArguments().getString("id");
                use_type = this.getArguments().getString("type");
            }
            // A missing preference becomes an empty draft and is written back, so draftStr is
            // never null after this.
            if (LSharePreference.getInstance(context).getString("draftStr") == null){
                draftStr = "";
                LSharePreference.getInstance(context).setString("draftStr","");
            }else {
                draftStr = LSharePreference.getInstance(context).getString("draftStr");
            }
            isEmojiLayoutShow = false;
            showPublishBottom();
            // Each time the fragment becomes visible it starts a full reload from page 1 in
            // replace mode.
            list.clear();
            flag = false;
            page = 1;
            requestData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL) {
            if (resultCode == RESULT_DETAIL) {
                // The detail screen finishes with RESULT_DETAIL (100) and puts a bundle under
                // "data". The row at currentposition, the row last tapped, is then patched in
                // place and redrawn alone through updateSingleRow.
                Bundle bundle = data.getBundleExtra("data");
                praise = bundle.getBoolean("praise", false);
                collect = bundle.getBoolean("collect", false);
                commentcount = bundle.getString("commentcount");
                praisecount = bundle.getString("praisecount");
                // Without a "commentlist" extra, commentBeanList keeps its earlier value and that
                // value is set on the row.
                if (bundle.getSerializable("commentlist") != null) {
                    commentBeanList = (List<DorviFenItemEntity.CommentBean>) (bundle.getSerializable("commentlist"));
                }
                list.get(currentposition).setComment_count(commentcount);
                list.get(currentposition).setPraise_count(praisecount);
                if (praise) {
                    list.get(currentposition).setPraise_code("40008");
                } else {
                    list.get(currentposition).setPraise_code("40007");
                }
                if (collect) {
                    list.get(currentposition).setCollect_code("40006");
                } else {
                    list.get(currentposition).setCollect_code("40005");
                }
                list.get(currentposition).getComment().clear();
                list.get(currentposition).setComment(commentBeanList);

                // Only the row whose id matches is redrawn, so the list keeps its scroll position.
                adapter.updateSingleRow(binding.listview, list.get(currentposition).getId());
            }
        }

    }

    /**
     * 隐藏发布主帖按钮罩等
     */
    private void hiddenPublishBottom(){
        // Posts fragment_hide or activity_hide over EventBus so that a listener outside this
        // fragment can hide its publish controls; with an empty use_type nothing is posted.
        if(!use_type.equals("")){
            if(use_type.equals("fragment")){
                EventBus.getDefault().post(new RefreshDorviFenEvent("fragment_hide"));
            }else{
                EventBus.getDefault().post(new RefreshDorviFenEvent("activity_hide"));
            }
        }
    }

    /**
     * 显示发布主帖按钮罩等
     */
    private void showPublishBottom(){
        // Mirror of hiddenPublishBottom, posting fragment_show or activity_show under the same
        // use_type rules.
        if(!use_type.equals("")){
            if(use_type.equals("fragment")){
                EventBus.getDefault().post(new RefreshDorviFenEvent("fragment_show"));
            }else{
                EventBus.getDefault().post(new RefreshDorviFenEvent("activity_show"));
            }
        }
    }

    /*
    * 评论
    * */
    private void sendComment() {
        // Whitespace-only input is trimmed to "" and rejected with a toast below.
        String content = mInputBox.getText().toString().trim();
        String replyId = "";
        // Replying to a comment sends that comment's id as replyId; a top-level comment sends "".
        if (mCommentWidget != null) {
            DorviFenItemEntity.CommentBean info = mCommentWidget.getData();
            replyId = info.getComment_id();
        }
        if (content.equals("")) {
            Toast("请输入评论内容");
        } else {
            LSharePreference.getInstance(context).setString("draftStr","");
            startLoad(1);
            // The result comes back through refreshCommentData with the same position, which
            // updates that post's comments.
            mPresenter.addComment(currentposition, list.get(currentposition).getId(), replyId, content);
            // Reset so that the next send is a top-level comment unless showInputBox stores a
            // widget again.
            mCommentWidget = null;
        }
    }

    /*
    * 软键盘监听
    * softKeybardHeight 软键盘的高度
    * visible  软键盘的显示状态
    * */
    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {

        // Keeps the largest keyboard height seen so far in the preferences.
        if (LSharePreference.getInstance(context).getInt("KeyBoardHeight", 0) < softKeybardHeight) {
            LSharePreference.getInstance(context).setInt("KeyBoardHeight", softKeybardHeight);
        }
        // Acts only when this instance's id matches the stored "fragment_cicle_id", so other
        // instances of this fragment ignore the event.
        if (id.equals(LSharePreference.getInstance(context).getString("fragment_cicle_id"))) {
            if (visible) {
                // Positions the target post or comment just above the input bar, then saves the
                // values for the emoji panel's layout listener.
                int offset = calculateListViewOffset(currentposition, mCommentWidget, softKeybardHeight);
                int pos = currentposition;
                binding.listview.smoothScrollToPositionFromTop(pos, offset);
                //处理下面功能区，因为上面将对应评论滑到指定位置时，可能底下的功能区被好友回复二遮住，所以整体需要上移一点
                scrollposition = pos;
                scrolloffset = offset;
                keyboardheight = softKeybardHeight;

            } else {
                // When the keyboard hides because the emoji panel took its place, the input bar
                // stays open; otherwise the bar closes and the publish bar returns.
                if (isEmojiLayoutShow) {
                    hiddenPublishBottom();
                } else {
                    showPublishBottom();
                    mInputLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 计算居中评论 偏移量
     */
    private int calculateListViewOffset(int currentDynamicPos, CommentWidget commentWidget, int keyBoardHeight) {

        // Screen and status bar heights are cached in fields after the first measurement.
        if (screenHeight == 0) {
            screenHeight = UIHelper.getScreenPixHeight(context);
        }
        if (statusBarHeight == 0) {
            statusBarHeight = UIHelper.getStatusHeight(context);
        }
        int result;
        // With no comment widget the whole post is aligned; with one, the bottom of that comment
        // is aligned.
        if (commentWidget == null) {
            result = getOffsetOfDynamic(currentDynamicPos, keyBoardHeight);
        } else {
            result = getOffsetOfComment(currentDynamicPos, commentWidget, keyBoardHeight);
        }
        return result;
    }

    /**
     * 计算高出部分 offset
     * <p>
     * offset 为负数 表示 从第一个item的底部开始算
     */
    private int getOffsetOfDynamic(int currentDynamicPos, int keyBoardHeight) {
        ListView contentListView = binding.listview;
        int result;
        if (contentListView == null) {
            result = 0;
        } else {
            int firstItemPos = contentListView.getFirstVisiblePosition();//当前第一个可见的item position
            int dynamicItemHeight;
            // Child views exist only for visible rows, so the index is relative to the first
            // visible position; an off-screen row gives null and a height of 0.
            View currentDynamicItem = contentListView.getChildAt(currentDynamicPos - firstItemPos);
            if (currentDynamicItem == null) {
                dynamicItemHeight = 0;
            } else {
                dynamicItemHeight = currentDynamicItem.getHeight();
            }

            //计算当前动态距离第一个item高出的距离
            int contentHeight = screenHeight - keyBoardHeight - statusBarHeight - mInputReal.getHeight() - UIHelper.dipToPx(context, 40);
            // Puts the item's top contentHeight minus its height below the list top, so its bottom
            // sits on the space left above the input bar; for example, screen 1920, keyboard 800,
            // status 75, input 150 and 40dp of 120 give 775, and a 500px item gives offset 275.
            result = -(dynamicItemHeight - contentHeight);
        }
        return result;
    }

    /**
     * 同上
     */
    private int getOffsetOfComment(int currentDynamicPos, CommentWidget commentWidget, int keyBoardHeight) {
        int result = 0;

        // No 40dp margin here; it is added to the result below instead.
        int contentHeight = screenHeight - keyBoardHeight - statusBarHeight - mInputReal.getHeight();
        try {
            LinearLayout parent = (LinearLayout) commentWidget.getParent();
            RelativeLayout praiseAndCommentParent = (RelativeLayout) parent.getParent();
            int praiseAndCommentParentTop = praiseAndCommentParent.getTop();
            int parentTop = parent.getTop();
            int currentCommentBottom = commentWidget.getBottom();
            // The comment's bottom inside the post row, found by adding the top of the comment
            // list and the top of its container to the widget's bottom.
            int currentCommentOffset = praiseAndCommentParentTop + parentTop + currentCommentBottom;

            // For example, 300 + 50 + 80 = 430, content 1920-800-75-150 = 895 and 40dp of 120 give
            // 430-895+120 = -345; the negated value 345 is returned, leaving the comment bottom
            // 40dp above the input area.
            result = currentCommentOffset - contentHeight + UIHelper.dipToPx(context, 40);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("评论别人的评论滑动", "也许是空指针也许是cast错误");
        }


        // If the layout cast or lookup fails, result is still 0, so the post is scrolled to the
        // top of the list.
        return -result;
    }


    /**
     * 切换表情显示状态
     * <p/>
     * 如果当前键盘显示的话，就隐藏掉并显示表情图标，并且键盘改为显示图标，并显示表情布局。
     * <p/>
     * 如果现在显示的是表情，就变为显示键盘的图标，并且隐藏表情布局，并弹出键盘。
     */
    private void switchEmojiShow() {
        // The isEmojiLayoutShow flag, not the panel's visibility, decides the direction;
        // onSoftKeyBoardChange also reads this flag.
        if (isEmojiLayoutShow) {//隐藏表情布局--显示键盘
            isEmojiLayoutShow = false;
            InputMethodUtils.showInputMethod(mInputBox);
            showEmojiLayout(false);
        } else {//显示表情布局--隐藏键盘
            // The panel is shown after a 200 ms delay so the keyboard can close first and the two
            // do not overlap.
            isEmojiLayoutShow = true;
            InputMethodUtils.hideInputMethod(mInputBox);
            //发送一个延时一点的消息，因为键盘隐藏需要时间
            new Handler().postDelayed(() -> showEmojiLayout(true), 200);
        }
    }

    /**
     * 是否显示表情布局
     */
    private void showEmojiLayout(boolean isShow) {
        if (isShow) {
            chooseEmoticonView.setVisibility(View.VISIBLE);
        } else {
            chooseEmoticonView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEmojiSelected(String key) {

        Editable mEditable = mInputBox.getText();

        // "/DEL" sends a backspace key-down event to the input box instead of inserting text.
        if (key.equals("/DEL")) {
            mInputBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mInputBox.getSelectionStart();
            int end = mInputBox.getSelectionEnd();
            // A negative selection (no cursor) is clamped to 0, so the key is inserted at the
            // start; a selected range is replaced by the key.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    private MomentsInfo momentsInfo;

    /*
    * 请求成功方法
    * */
    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        JSONObject object = null;
        try {
            object = NBSJSONObjectInstrumentation.init(response);
        } catch (JSONException e) {

            e.printStackTrace();
            stopLoad();
            Toast("请求失败");
            return;
        }
        if (type == 1) {
            // Only code 40000 is parsed; any other code shows the response's hint as a toast.
            if (object.optInt("code") == 40000) {
                momentsInfo = JSON.parseObject(response, MomentsInfo.class);
                // An empty page turns load-more off and sends message 3; after a refresh the list
                // was already cleared, so the view shows no posts.
                if (momentsInfo.getList().getCircle_list().size() == 0) {
                    binding.refresh.setLoadMore(false);//下面没有数据时不能上拉加载
                    handler.sendEmptyMessage(3);
                } else {
                    for (int i = 0; i < momentsInfo.getList().getCircle_list().size(); i++) {
                        DorviFenItemEntity bean;
                        bean = momentsInfo.getList().getCircle_list().get(i);
                        // The share_model sets the layout type: news_detail and company_home give
                        // 13, product_detail and need_detail give 14, company_album gives 12. An
                        // empty model is decided by image count (0 gives 10, 1 gives 9, more give
                        // 11); any other model is left as it was.
                        if (bean.getShare_model().equals("news_detail")) {
                            bean.setDynamicType(13);
                        } else if (bean.getShare_model().equals("product_detail")) {
                            bean.setDynamicType(14);
                        } else if (bean.getShare_model().equals("need_detail")) {
                            bean.setDynamicType(14);
                        } else if (bean.getShare_model().equals("company_home")) {
                            bean.setDynamicType(13);
                        } else if (bean.getShare_model().equals("company_album")) {
                            bean.setDynamicType(12);
                        } else if (bean.getShare_model().equals("")) {
                            //此时表明是正常的朋友圈动态
                            if (bean.getImage().size() == 0) {//无图
                                bean.setDynamicType(10);
                            } else if (bean.getImage().size() == 1) {//单图
                                bean.setDynamicType(9);
                            } else {//多图
                                bean.setDynamicType(11);
                            }
                        }
                    }
                    binding.refresh.setLoadMore(true);//有数据时允许上拉加载
                    // A load-more adds the page to the list and sends message 2; otherwise the
                    // list field is replaced by the parsed list and message 1 rebuilds the
                    // adapter.
                    if (flag) {
                        list.addAll(momentsInfo.getList().getCircle_list());
                        handler.sendEmptyMessage(2);

                    } else {
                        list = momentsInfo.getList().getCircle_list();
                        handler.sendEmptyMessage(1);
                    }
                }

            } else {
                Toast(object.optString("hint"));
            }
        }

    }

    /*
    * 请求失败方法
    * */
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast("请求失败");
    }

    /**
     * @param o        当前对象
     * @param position 点击下标
     */
    @Override
    public void onItemClick(Object o, int position) {
        // Positions follow the alert's item array: 0 is reply and 1 is delete; the cancel entry
        // matches neither branch and does nothing.
        if (position == 0) {
            if (!TextUtils.isEmpty(draftStr)){
                mInputBox.setText(getDraftStr(draftStr));
                mInputBox.setSelection(draftStr.length());
            }else {
                mInputBox.setHint("回复" + commentBean.getUsername());
            }
            hiddenPublishBottom();
            mInputLayout.setVisibility(View.VISIBLE);
            InputMethodUtils.showInputMethod(mInputBox);
        } else if (position == 1) {
            // Deletes the comment stored by showInputBox, using the post at currentposition.
            CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_comment_delete)).setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                dialog.dismiss();
                mPresenter.delComment(currentposition, commentBean.getComment_id());
            }).setPositiveButton(getString(R.string.cancle), (dialog, which) -> {
                dialog.dismiss();
            }).create();
            customDialog.show();
        }
    }

    /**
     * 将草稿中的表情文字替换为表情显示
     */
    private SpannableStringBuilder getDraftStr(String draft){
        SpannableStringBuilder style = new SpannableStringBuilder(draft);
        // The draft is wrapped in a span builder so the emoji converter can place image spans over
        // the stored key text.
        EmojiUtil.replaceEmoticons(context,style, draft, 0.5f, 1);
        return style;
    }

    /*
    * 显示更新信息
    * */
    private void showUpdate(){
        // An empty circle_num shows nothing; otherwise viewTop is made visible to hold the
        // snackbar.
        if(!momentsInfo.getList().getCircle_num().equals("")){
            binding.viewTop.setVisibility(View.VISIBLE);
            TSnackbar snackbar = TSnackbar
                    .make(binding.viewTop, momentsInfo.getList().getCircle_num(), -1);
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.dorvifen_companyname));
            ((TextView)snackbar.getView().findViewById(org.obvaren.eswp.R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.app_backgroud_white));
            ((TextView)snackbar.getView().findViewById(org.obvaren.eswp.R.id.snackbar_text)).setTextSize(14);
            // viewTop is hidden again when the snackbar is dismissed, so the placeholder only
            // takes space while the message shows.
            snackbar.setCallback(new TSnackbar.Callback() {
                @Override
                public void onDismissed(TSnackbar snackbar, int event) {

                    super.onDismissed(snackbar, event);
                    binding.viewTop.setVisibility(View.GONE);
                }
            });
            snackbar.show();
        }
    }


    /*
    * fragment销毁时清空草稿
    * */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The draft is also cleared after each successful comment, so a draft survives only while
        // the fragment lives and the comment has not been sent.
        LSharePreference.getInstance(context).setString("draftStr","");
    }
}
