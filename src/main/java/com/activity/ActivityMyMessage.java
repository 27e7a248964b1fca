package com.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.RongYunEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyMessageBinding;

/**
 * Message hub screen. It shows per-category unread counts from the server, the IM unread total,
 * and caches IM user names and avatars for recent private chats.
 */
@NBSInstrumented
public class ActivityMyMessage extends BaseActivity implements IHttpRequest {
    public ActivityMyMessageBinding mBindng = null;
    private String id;
    private RongYunEntity mEntity = new RongYunEntity();

    private JSONObject jsonObject;
    private JSONObject jsonObject1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindng = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
        initToolBars();
        // A static reference to this instance, reachable from other classes. It is overwritten by
        // each new instance and never cleared here.
        activityMyMessage = this;
        initView();
        initData();
        initRongYunNum();
        initRongYunUser();
        initClick();
    }

    /**
     * 对象
     */
    public static ActivityMyMessage activityMyMessage;

    public ActivityMyMessage() {

    }

    private void initView() {
        // Both operands test the same key and value, so the industry circle entry is hidden only
        // when index_template is "3".
        if (LSharePreference.getInstance(context).getString("index_template").equals("3") ||
                LSharePreference.getInstance(context).getString("index_template").equals("3")
                ){
            mBindng.industryCircle.setVisibility(View.GONE);
        }
    }

    /**
     * 获取未读消息数量
     */

    private void initData() {
        Log("----090909");
        OkHttp.GetRequset(this, "apps/member/message?token=" + UserUntil.getToken(context), null, null, 0);
    }

    /**
     * 初始化标题
     */
    private void initToolBars() {
        StatusBarCompat2.setStatusBarColor(context);
        mBindng.toolbar.setBackgroundColor(ContextCompat.getColor(context,R.color.app_bar));
        mBindng.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBindng.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 3 is returned to the caller when the toolbar back button is used.
                setResult(3);
                finish();
            }
        });
    }

    /**
     * 请求融云数量
     **/
    private void initRongYunNum() {
        RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The badge is capped at "99+" for counts above 99. At zero or below it is
                // INVISIBLE, so it keeps its layout space.
                if (integer > 0) {
                    mBindng.RongYunNum.setVisibility(View.VISIBLE);
                    if(integer>99){
                        mBindng.RongYunNum.setText("99+");
                    }else{
                        mBindng.RongYunNum.setText(integer + "");
                    }
                } else {
                    mBindng.RongYunNum.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * 请求融云聊过某人
     **/
    private void initRongYunUser() {
        RongIM.getInstance().getRongIMClient().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                Log(conversations+"--0");
                // Target ids of private conversations are joined with commas, for example
                // "12,34,56", and sent in one request. With no conversations, no request is made.
                if (conversations != null && conversations.size() != 0) {
                    for (int i = 0; i < conversations.size(); i++) {
                        if (i == 0) {
                            // The first id starts the string, so no leading comma appears. The
                            // field is rebuilt on each callback, not appended to the previous
                            // value.
                            id = conversations.get(i).getTargetId();
                        } else {
                            id = id + "," + conversations.get(i).getTargetId();
                        }
                    }
                    getUserMassage(id);

                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, Conversation.ConversationType.PRIVATE);
    }

    private void initClick() {
        /** 在线联系单击事件 */
        mBindng.chatOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RongIM.getInstance().startConversationList(context);
            }
        });
        /** 行业圈单击事件 */
        mBindng.industryCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityCircleMessage1.class);
            }
        });
        /** 新闻资讯单击事件 */
        mBindng.newsMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityNewsMessage.class);
            }
        });
        /** 邮箱信件单击事件 */
        mBindng.mailMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityAppLetter.class);
            }
        });
    }





    /**
     * 请求融云用户信息方法
     **/
    private void getUserMassage(String s) {
        String url = "apps/member/rongCloud?token=" + UserUntil.getToken(context) + "&id=" + s;
        OkHttp.GetRequset(this, url, null, null, 1);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touching with exactly four fingers opens the cache-clearing screen. The return value
        // true consumes every touch event.
        if (event.getPointerCount() == 4) {
            StartActivity(ActivityClearCache.class);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are fetched again on every resume so the badges reflect messages read on
        // child screens.
        initRongYunNum();
        initData();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();

        // Type 0 carries the category counts and type 1 carries the IM user profiles. In both,
        // "40000" means success.
        if (type == 0) {
            try {
                jsonObject1 = new JSONObject(s);
                if (jsonObject1.optString("code").equals("40000")) {
                    jsonObject = jsonObject1.optJSONObject("list");
                    // The parsed "list" object is passed to the handler through a field, so it
                    // must be assigned before the message is sent.
                    mHandler.sendEmptyMessage(2);
                } else {
                    Toast(jsonObject1.optString("hint").toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optString("code").equals("40000")) {
                    mEntity = JSON.parseObject(s, RongYunEntity.class);
                    // The handler reads mEntity, so the entity must be assigned before the message
                    // is sent.
                    mHandler.sendEmptyMessage(1);
                } else {
                    Toast(jsonObject.optString("hint"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * 解析结果--刷新界面
     **/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                for (int i = 0; i < mEntity.getList().getRongcloud().size(); i++) {
                    // The IM user cache is seeded with the id, name and head_pic of each returned
                    // user, so conversation lists can show names and avatars.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(mEntity.getList().getRongcloud().get(i).getId(), mEntity.getList().getRongcloud().get(i).getName(), Uri.parse(mEntity.getList().getRongcloud().get(i).getHead_pic())));
                }
            }
            if (msg.what == 2) {
                // A count badge is shown only when the value is not "0". A badge is never hidden
                // again here, so it stays visible after its count drops to "0".
                if (!jsonObject.optString("circle_count").equals("0")) {
                    mBindng.tvindustryCircle.setVisibility(View.VISIBLE);
                    mBindng.tvindustryCircle.setText(jsonObject.optString("circle_count"));
                }

                if (!jsonObject.optString("news_count").equals("0")) {
                    mBindng.tvnewsMessage.setVisibility(View.VISIBLE);
                    mBindng.tvnewsMessage.setText(jsonObject.optString("news_count"));
                }

                if (!jsonObject.optString("site_count").equals("0")) {
                    mBindng.tvmailMessage.setVisibility(View.VISIBLE);
                    mBindng.tvmailMessage.setText(jsonObject.optString("site_count"));
                }
            }
        }
    };

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
