/*
 * Shows one news comment with its article card, author and praise state, plus a paged list of
 * replies, and lets a logged-in user reply, praise, or delete the comment or a reply. Successful
 * network responses arrive in responseSucceed, keyed by the type number passed with each request:
 * 0 for the detail page, 1 for comment delete, 2 for reply delete and 3 for reply send. Praise
 * results come from the presenter through refreshPraiseData. Both paths post numbered messages to
 * a Handler, which updates the views and, after a successful send or reply delete, clears the list
 * and reloads page 1. The fields page, flag and list carry paging state between the refresh
 * listener, requestData and responseSucceed, and commentbean holds the shown comment that the
 * click handlers read.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.adapter.InformationCommentAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.EmojiUtil;
import com.common.GoToActivity;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.DorviFenItemEntity;
import com.entity.InformationReplyEntity;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.utils.InputMethodUtils;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityInformationReplyBinding;

/*
 * 资讯评论页面
 */
@NBSInstrumented
public class ActivityInformationReply extends BaseActivity implements DynamicView, AdapterView.OnItemClickListener, IHttpRequest {
    private ActivityInformationReplyBinding binding;
    /**
     * Created in initData only when the comment has at least one reply, so it stays null when the
     * first page has none.
     */
    private InformationCommentAdapter adapter;
    /**
     * The parsed response of the latest successful detail request. It is replaced on every page,
     * including load-more pages, and initData reads it.
     */
    private InformationReplyEntity bean;
    /**
     * The comment being shown, taken from bean in initData. It is null until the first detail
     * response, which is why the praise click checks it.
     */
    private InformationReplyEntity.ListBean.CommentBean commentbean;
    private InformationReplyEntity.ListBean.NewsBean newsBean;
    private DynamicPresenterImpl impl;
    /**
     * Page number sent to the detail endpoint. Pull-to-refresh, sending a reply and deleting a
     * reply or the comment set it to 1, and load-more adds 1.
     */
    private int page = 1;
    /**
     * Replies gathered across pages: a first page replaces it and a load-more page is appended to
     * it.
     */
    private List<InformationReplyEntity.ListBean.CommentBean.ReplyBean> list = new ArrayList<>();
    /**
     * Id sent by the delete requests. "0" marks no target and is restored on cancel and when the
     * edit box loses focus.
     */
    private String commentid = "0";
    /**
     * True when the pending detail request is a load-more, so responseSucceed appends the page
     * instead of replacing the list.
     */
    private Boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the steps below, since each of them reaches views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_reply);
        StatusBarCompat2.setStatusBarColor(context);
        impl = new DynamicPresenterImpl(this);
        initToolBar();
        initView();
        // The loading indicator started here is hidden by stopLoad in responseSucceed or
        // requestFailure.
        startLoad(4);
        requestData();
        initClick();
        // Scrolls the page back to its top once setup is done.
        binding.scrollview.fullScroll(View.FOCUS_UP);
    }

    private void initToolBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initView() {
        // Load-more stays off until the first response shows whether a full page of 10 replies
        // arrived.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh discards the gathered replies and asks for page 1 as a fresh first
                // page.
                if (list != null) {
                    list.clear();
                }
                flag = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // flag makes responseSucceed append this page to list instead of replacing it.
                flag = true;
                page++;
                requestData();

            }

        });


    }


    private void initClick() {
        // Opens the company page for the comment's company_id. initData shows this link only when
        // the company name is not empty.
        binding.companyName.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", commentbean.getCompany_id());
            GoToActivity.gotoCompany(context, bundle);
        });

        binding.listview.setOnItemClickListener((adapterView, view, position, id) -> {
            // commentid is first set to the parent comment's id. The confirm branch below
            // overwrites it with the reply's own id.
            commentid = commentbean.getComment_id();
            // A reply whose delete code is "40009" gets no delete dialog; the tap only resets the
            // hint and closes the input area. Any other code opens the delete confirmation.
            if (list.get(position).getDelect_code().equals("40009")) {
                binding.editText.setHint(getString(R.string.comment));
                clearFouse();

            } else {
                InputMethodUtils.hideInputMethod(binding.editText);

                // The negative button carries the confirm label and runs the deletion, while the
                // positive button carries the cancel label and clears commentid.
                CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_comment_delete)).setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    page = 1;
                    // The reply id is read by position from the accumulated list shown by the
                    // adapter.
                    commentid = list.get(position).getReply_id();
                    deleteCommentReply();


                }).setPositiveButton(getString(R.string.cancle), (dialog, which) -> {
                    commentid = "0";
                    dialog.dismiss();


                }).create();
                customDialog.show();
                // These run as soon as the dialog is shown, not after it closes.
                binding.editText.setHint(getString(R.string.comment));
                clearFouse();

            }

        });


        // Tapping toggles the input area and raises the keyboard; when the user is not logged in
        // the tap does nothing. The comment button below behaves the same way.
        binding.relComment.setOnClickListener(view -> {
            if (UserUntil.isLogin(context)) {
                if (binding.rel.getVisibility() == View.GONE) {
                    binding.rel.setVisibility(View.VISIBLE);
                    binding.editText.requestFocus();
                    InputMethodUtils.showInputMethod(binding.editText);
                } else {
                    clearFouse();
                    binding.rel.setVisibility(View.GONE);
                }

            }

        });


        binding.comment.setOnClickListener(view -> {
            if (UserUntil.isLogin(context)) {
                if (binding.rel.getVisibility() == View.GONE) {
                    binding.rel.setVisibility(View.VISIBLE);
                    binding.editText.requestFocus();
                    InputMethodUtils.showInputMethod(binding.editText);
                } else {
                    clearFouse();
                    binding.rel.setVisibility(View.GONE);
                }

            }
        });


        binding.delete.setOnClickListener(view -> {
            InputMethodUtils.hideInputMethod(binding.editText);

            CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_comment_delete)).setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                dialog.dismiss();
                page = 1;
                // The top comment's own id is sent, and finish() follows at once, so the screen
                // closes without waiting for the type 1 response.
                commentid = commentbean.getComment_id();
                deleteComment();
                finish();
            }).setPositiveButton(getString(R.string.cancle), (dialog, which) -> {
                commentid = "0";
                dialog.dismiss();


            }).create();
            customDialog.show();
            binding.editText.setHint(getString(R.string.comment));
            clearFouse();
        });


        binding.editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (binding.listview.getVisibility() == View.VISIBLE) {
                }

            } else {
                // Losing focus drops the reply target and the typed text. clearFouse triggers this
                // by moving focus to the input container.
                commentid = "0";
                binding.editText.setText("");
                binding.editText.setHint("评论");


            }
        });


        binding.scrollview.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clearFouse();
                    break;
            }
            // Returning false leaves the touch to the scroll view, so scrolling still works after
            // the input closes.
            return false;
        });


        binding.send.setOnClickListener(view -> {
            // Only a fully empty string is rejected; text made only of spaces is sent.
            if (binding.editText.getText().toString().equals("")) {
                Toast(getString(R.string.tips_input_comment_content));
            } else {
                page = 1;
                sendComment();
            }
        });


        binding.praise.setOnClickListener(view -> {
            if (UserUntil.isLogin(context) && commentbean != null) {
                // Praise code "40007" selects addPraise and any other code selects cancelPraise.
                // The result returns through refreshPraiseData.
                if (commentbean.getPraise_code().equals("40007")) {
                    impl.addPraise(1, 0, commentbean.getComment_id());
                } else {
                    impl.cancelPraise(1, 0, commentbean.getComment_id());
                }

            }

        });

    }


    private void requestData() {
        String url;
        String tonken;

        if (UserUntil.getToken(context).equals("")) {
            tonken = "";
        } else {
            tonken = UserUntil.getToken(context);
        }

        // For example, id "12" on page 2 builds apps/news/commentDetail?id=12&page=2&token=… with
        // the stored token. A missing id extra is concatenated as the text "null".
        url = "apps/news/commentDetail?" + "id=" + (getIntent().getStringExtra("id")) + "&" + "page=" + page + "&" + "token=" + tonken;


        // The last argument 0 is the type that routes the answer to the first branch of
        // responseSucceed.
        httpGetRequset(this, url, null, null, 0);


    }

    private void initData() {
        // Rebuilds the whole header from bean, so it runs only for a first page (messages 1 and
        // 7), never for an appended page.
        commentbean = bean.getList().getComment();
        newsBean = bean.getList().getNews();
        // The delete button is made visible for delete code "40010" and is never hidden again
        // here.
        if (commentbean.getDelect_code().equals("40010")) {
            binding.delete.setVisibility(View.VISIBLE);

        }

        // An empty image selects the text-only card; otherwise the card with a picture is used.
        // Both show the same fields.
        if (newsBean.getImage().equals("")) {
            binding.noimg.setVisibility(View.VISIBLE);
            binding.nameNoimg.setText(newsBean.getTitle());
            binding.newsNoimg.setText(newsBean.getShort_title());
            // A count of "0" is made INVISIBLE, which keeps its space. Counts above 999 are
            // capped, so "1500" shows as "999+". A non-numeric count throws NumberFormatException.
            if (newsBean.getComment_count().equals("0")) {
                binding.commentnumNoimg.setVisibility(View.INVISIBLE);
            } else {
                binding.commentnumNoimg.setVisibility(View.VISIBLE);
                if (Integer.parseInt(newsBean.getComment_count()) > 999) {
                    binding.commentnumNoimg.setText("999+");

                } else {
                    binding.commentnumNoimg.setText(newsBean.getComment_count());
                }

            }

            binding.newtimeNoimg.setText(newsBean.getAddtime());


        } else {
            binding.hasimg.setVisibility(View.VISIBLE);
            LoadImage(binding.img, newsBean.getImage());
            binding.name.setText(newsBean.getTitle());
            binding.news.setText(newsBean.getShort_title());
            if (newsBean.getComment_count().equals("0")) {
                binding.commentnum.setVisibility(View.INVISIBLE);
            } else {
                binding.commentnum.setVisibility(View.VISIBLE);
                if (Integer.parseInt(newsBean.getComment_count()) > 999) {
                    binding.commentnum.setText("999+");
                } else {
                    binding.commentnum.setText(newsBean.getComment_count());
                }

            }

            binding.newtime.setText(newsBean.getAddtime());


        }
        binding.avatar.loadImageDefault(commentbean.getHead_pic());


        if (!commentbean.getCompany_name().equals("")) {
            binding.line.setVisibility(View.VISIBLE);
            binding.companyName.setVisibility(View.VISIBLE);
            binding.companyName.setText(commentbean.getCompany_name());

        }

        binding.nick.setText(commentbean.getUsername());
        binding.itemTextField.setText(getContent(commentbean.getContent()).toString());

        binding.createTime.setText(commentbean.getCtime());
        // Unlike the other counts, the reply count is shown uncapped.
        if (commentbean.getReply_count().equals("0")) {
            binding.commentNum.setVisibility(View.INVISIBLE);
        } else {
            binding.commentNum.setVisibility(View.VISIBLE);
            binding.commentNum.setText(commentbean.getReply_count());
        }

        // Uses the same capping rule as the article comment count, and a null praise count is
        // treated like "0".
        if (commentbean.getPraise_count() == null || commentbean.getPraise_count().equals("0")) {
            binding.praiseNum.setVisibility(View.INVISIBLE);
        } else {
            binding.praiseNum.setVisibility(View.VISIBLE);
            if (Integer.parseInt(commentbean.getPraise_count()) > 999) {
                binding.praiseNum.setText("999+");
            } else {
                binding.praiseNum.setText(commentbean.getPraise_count());
            }

        }
        // Codes other than "40007" and "40008" leave the button background unchanged.
        if (commentbean.getPraise_code().equals("40007")) {
            binding.praise.setBackgroundResource(R.mipmap.praisefalse);
        } else if (commentbean.getPraise_code().equals("40008")) {
            binding.praise.setBackgroundResource(R.mipmap.praisetrue);
        }
        // A new adapter is built on every first-page load over this response's reply list. The
        // list is then sized to show all its rows inside the scroll view.
        if (bean.getList().getComment().getReply().size() == 0) {
            binding.listview.setVisibility(View.GONE);
            binding.triangle.setVisibility(View.GONE);
        } else {
            binding.listview.setVisibility(View.VISIBLE);
            binding.triangle.setVisibility(View.VISIBLE);
            adapter = new InformationCommentAdapter(context, bean.getList().getComment().getReply());
            binding.listview.setAdapter(adapter);
            setListViewHeightBasedOnChildren(binding.listview);


        }


    }

    /**
     * Hides the keyboard, then moves focus to the input container and hides it. Moving focus makes
     * the edit box lose focus, which clears its text and commentid.
     */
    private void clearFouse() {
        // peekDecorView returns null before the window has a decor view; in that case the keyboard
        // call is skipped.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodUtils.hideInputMethod(binding.editText);


        }
        binding.rel.setFocusable(true);
        binding.rel.setFocusableInTouchMode(true);
        binding.rel.requestFocus();
        binding.rel.setVisibility(View.GONE);
    }


    /**
     * Sizes the ListView to the sum of its rows so that it does not scroll on its own inside the
     * outer scroll view.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // Each row is inflated anew with no recycled view, and measure(0, 0) passes
            // UNSPECIFIED specs so each row reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304, and the fixed 30
        // below makes 334 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        params.height += 30;
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    private void sendComment() {
        String url;
        String tonken;

        url = "apps/news/reply";

        if (UserUntil.getToken(context).equals("")) {
            tonken = "";
        } else {
            tonken = UserUntil.getToken(context);
        }

        FormBody.Builder builder = new FormBody.Builder();

        // pid is the shown comment's id, so every reply goes to the top comment whatever commentid
        // holds.
        builder.add("pid", commentbean.getComment_id());

        builder.add("content", binding.editText.getText().toString());


        builder.add("token", tonken);


        // Type 3 sends the result to the reply-send branch of responseSucceed; on success, message
        // 2 reloads page 1.
        OkHttp.PostRequset(ActivityInformationReply.this, url, builder, null, null, 3);


    }


    private void deleteCommentReply() {
        String url;
        FormBody.Builder builder;
        builder = new FormBody.Builder();
        String tonken;
        url = "apps/news/replyDel";
        if (UserUntil.getToken(context).equals("")) {
            tonken = "";
        } else {
            tonken = UserUntil.getToken(context);
        }

        // commentid must already hold the reply id set in the confirm handler.
        builder.add("id", commentid);

        builder.add("token", tonken);


        // Type 2: a success posts message 2, which clears the input and reloads.
        httpPostRequset(this, url, builder, null, null, 2);
    }


    private void deleteComment() {
        String url;
        FormBody.Builder builder;
        builder = new FormBody.Builder();
        String tonken;
        url = "apps/news/commentDel";
        if (UserUntil.getToken(context).equals("")) {
            tonken = "";
        } else {
            tonken = UserUntil.getToken(context);
        }

        builder.add("id", commentid);

        builder.add("token", tonken);


        // Type 1: a success shows the hint and finishes the activity.
        httpPostRequset(this, url, builder, null, null, 1);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Closes the input area and the keyboard whenever the screen leaves the foreground.
        clearFouse();
    }

    private SpannableStringBuilder getContent(String content) {
        // Emoticon codes in the text are replaced with images inside the spannable. The values
        // 0.4f and 1 are passed to EmojiUtil as given.
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        EmojiUtil.replaceEmoticons(context, style, content, 0.4f, 1);
        return style;
    }


    /**
     * Bound to the looper of the thread that builds the activity. The messages are 1 for a first
     * page, 2 for a reload after a send or reply delete, 3 for praise added, 4 for praise removed,
     * 7 for an empty page and 8 for an appended page.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                initData();


            } else if (msg.what == 2) {
                clearFouse();
                binding.editText.setText("");
                binding.editText.setHint(getString(R.string.comment));
                flag = false;
                // Clearing list and leaving flag false, with page already set to 1, makes the
                // reload a fresh first page.
                list.clear();
                requestData();


            } else if (msg.what == 3) {
                commentbean.setPraise_code("40008");
                binding.praise.setBackgroundResource(R.mipmap.praisetrue);

                // A null praise count is taken as 0, as initData does; a non-numeric count throws
                // NumberFormatException here.
                int count = commentbean.getPraise_count() == null ? 0 : Integer.parseInt(commentbean.getPraise_count());

                // Example: a count of "5" becomes "6", and the number is shown even if it was
                // hidden.
                count = count + 1;

                commentbean.setPraise_count(count + "");

                if (binding.praiseNum.getVisibility() == View.INVISIBLE) {
                    binding.praiseNum.setVisibility(View.VISIBLE);

                }
                binding.praiseNum.setText(count + "");


            } else if (msg.what == 4) {

                commentbean.setPraise_code("40007");
                binding.praise.setBackgroundResource(R.mipmap.praisefalse);

                // Unlike message 3, a null count is not defaulted here. Example: "1" becomes "0",
                // and the number is hidden.
                int count = Integer.parseInt(commentbean.getPraise_count());

                count = count - 1;

                commentbean.setPraise_count(count + "");

                if (count == 0) {

                    binding.praiseNum.setVisibility(View.INVISIBLE);
                }
                binding.praiseNum.setText(count + "");


            } else if (msg.what == 7) {
                // An empty page with no gathered replies means the comment has none, so the header
                // is built and the list hidden. Otherwise the earlier replies stay and only the
                // adapter is refreshed.
                if (list.size() == 0) {
                    initData();
                } else {
                    adapter.notifyDataSetChanged();
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();


            } else if (msg.what == 8) {
                adapter.notifyDataSetChanged();
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();

            }

        }
    };


    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        // stopLoad runs for every type before a branch is chosen.
        stopLoad();

        if (type == 0) {
            try {
                // Type 0 acts only on a numeric code of 40000; other codes and parse errors end
                // here with no change to the views.
                if (NBSJSONObjectInstrumentation.init(json).optInt("code") == 40000) {
                    bean = JSON.parseObject(json, InformationReplyEntity.class);
                    // An empty reply page turns load-more off and posts message 7.
                    if (bean.getList().getComment().getReply().size() == 0) {
                        binding.refresh.setLoadMore(false);


                        handler.sendEmptyMessage(7);
                    } else {
                        binding.refresh.setLoadMore(true);


                        if (flag) {

                            // A page with fewer than 10 replies, such as 7, is taken as the last
                            // and turns load-more off; 10 or more keep it on.
                            if (bean.getList().getComment().getReply().size() < 10) {
                                binding.refresh.setLoadMore(false);


                            } else {
                                binding.refresh.setLoadMore(true);
                            }
                            list.addAll(bean.getList().getComment().getReply());
                            handler.sendEmptyMessage(8);


                        } else {
                            // A first page replaces the gathered list with this page's replies
                            // rather than appending them.
                            list = bean.getList().getComment().getReply();
                            if (bean.getList().getComment().getReply().size() < 10) {
                                binding.refresh.setLoadMore(false);


                            } else {
                                binding.refresh.setLoadMore(true);
                            }
                            handler.sendEmptyMessage(1);

                        }


                    }

                }
            } catch (JSONException js) {
                js.printStackTrace();
            }

        }


        if (type == 1) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
                // Types 1 and 2 read code as a string with optString, so a missing code gives an
                // empty string and takes the failure branch.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));
                    finish();
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException js) {
                js.printStackTrace();
            }


        }


        if (type == 2) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
                if (jsonObject.optString("code").equals("40000")) {
                    handler.sendEmptyMessage(2);
                    Toast(jsonObject.optString("hint"));
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException js) {
                js.printStackTrace();
            }


        }

        if (type == 3) {
            try {
                JSONObject object = NBSJSONObjectInstrumentation.init(json);

                // getString throws JSONException when code or hint is absent, and the catch below
                // only prints it.
                if (object.getString("code").equals("40000")) {

                    Toast(object.getString("hint"));
                    handler.sendEmptyMessage(2);
                } else {
                    Toast(object.getString("hint"));
                }

            } catch (JSONException js) {
                js.printStackTrace();
            }


        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Any failure, whatever the request, ends both refresh animations so the pull gesture can
        // be used again.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        stopLoad();
        Toast(getString(R.string.tips_net_error));

    }

    @Override
    public void refreshPraiseData(int currentDynamicPos, String praisecode, String hint, String state) {
        // The hint is shown as a toast for every result, success or not.
        Toast(hint);
        // Only a "40000" result changes state: "true" posts message 3, and any other state posts
        // message 4.
        if (praisecode.equals("40000")) {
            if (state.equals("true")) {
                handler.sendEmptyMessage(3);

            } else {
                handler.sendEmptyMessage(4);
            }
        }
    }

    /**
     * The remaining DynamicView callbacks are left empty; this screen reacts only to praise
     * results.
     */
    @Override
    public void refreshCollectData(int currentDynamicPos, String collectcode, String hint, String state) {

    }

    @Override
    public void refreshCommentData(int currentDynamicPos, String code, String hint, String type, String comment_id, DorviFenItemEntity.CommentBean commentList) {

    }

    @Override
    public void showInputBox(int currentDynamicPos, CommentWidget commentWidget, DorviFenItemEntity.CommentBean commentBean) {

    }

    @Override
    public void showPhoto(@NonNull ArrayList<String> photoAddress, int curSelectedPos) {

    }

    /**
     * List taps are handled by the lambda installed in initClick rather than by this method.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }
}
