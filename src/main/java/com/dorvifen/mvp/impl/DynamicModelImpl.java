/*
 * Sends praise, comment and favorite actions for a list item to the server as form POSTs and
 * routes each reply back to the DynamicView. Each action method records the item position, picks
 * an endpoint, builds a form with the id fields and the user token, and posts it tagged with a
 * request type from 1 to 6. That tag comes back to responseSucceed, which checks the reply code
 * and either calls the matching view refresh or shows the hint as a toast. The url, form builder,
 * position and comment id are fields that every call overwrites, so a reply is reported with the
 * values of the latest call.
 */
package com.dorvifen.mvp.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.UserUntil;
import com.entity.CommentRebackEntity;
import com.dorvifen.mvp.CollectModel;
import com.dorvifen.mvp.CommentModel;
import com.dorvifen.mvp.PraiseModel;
import com.dorvifen.mvp.view.DynamicView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class DynamicModelImpl  implements PraiseModel,CommentModel,CollectModel,IHttpRequest{

    /**
     * Replaced by a new form on every action, so no form fields carry over between requests.
     */
    private FormBody.Builder builder;
    private DynamicView mView;
    /**
     * Set only by delComment and passed to the view with the "del" action when a type 4 reply
     * succeeds.
     */
    private String commentid="";


    /**
     * Code and hint of the last parsed reply; both start as empty strings.
     */
    private String code = "";
    private String url;
    private String hint = "";
    /**
     * Item position from the latest action, read back when a reply arrives and handed to the view.
     */
    private int currentDynamicPos;

    public DynamicModelImpl(DynamicView view){
        this.mView = view;
    }

    /**
     * Type 1 posts to the news praise endpoint; any other value, not only 2, goes to the circle
     * endpoint. The request is tagged as type 1.
     */
    @Override
    public void addPraise(int type, int currentDynamicPos, String id) {
        this.currentDynamicPos = currentDynamicPos;

        /**
         * 点赞列表中1期望表明是资讯，期望是2代表朋友圈
         */
        if (type  == 1){
            url = "apps/news/commentPraiseAdd";
        }else{
            url = "apps/circle/praiseAdd";
        }

        builder = new FormBody.Builder();
        builder.add("pid",id);
        builder.add("token",UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));

        // No entity class or SwipeRefreshLayout is passed; the trailing 1 is the tag that
        // responseSucceed switches on.
        httpPostRequset(this,url,builder,null,null,1);
    }

    /**
     * Mirror of addPraise on the delete endpoints, tagged as type 2 so that success reports
     * "false" to the view.
     */
    @Override
    public void cancelPraise(int type, int currentDynamicPos, String id) {
        this.currentDynamicPos = currentDynamicPos;

        /**
         * 点赞列表中1期望表明是资讯，期望是2代表朋友圈
         */
        if (type  == 1){
            url = "apps/news/commentPraiseDel";
        }else{
            url = "apps/circle/praiseDel";
        }

        builder = new FormBody.Builder();
        builder.add("pid",id);
        builder.add("token",UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));

        httpPostRequset(this,url,builder,null,null,2);
    }

    /**
     * An empty replyid sends cid "0", and any other value is sent as the cid; replyid must not be
     * null because equals is called on it. The request is tagged as type 3.
     */
    @Override
    public void addComment(int currentDynamicPos, String id, String replyid, String content) {
        this.currentDynamicPos =  currentDynamicPos;
        url = "apps/circle/comment";

        builder = new FormBody.Builder();
        builder.add("pid",id);
        builder.add("content",content);
        if (replyid .equals("")){
            builder.add("cid","0");
        }else{
            builder.add("cid",replyid);
        }
        builder.add("token",UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));

        httpPostRequset(this,url,builder,null,null,3);
    }

    @Override
    public void delComment(int currentDynamicPos, String commentid) {
        this.currentDynamicPos = currentDynamicPos;
        // Kept so that the type 4 success path can hand this id to the view.
        this.commentid = commentid;
        url = "apps/circle/commentDel";

        builder = new FormBody.Builder();
        builder.add("id",commentid);
        builder.add("token",UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));

        httpPostRequset(this,url,builder,null,null,4);
    }

    /**
     * favorite_category is always "5" here, and the item id is sent as aid. The request is tagged
     * as type 5.
     */
    @Override
    public void addCollect(int currentDynamicPos, String title, String id) {
        this.currentDynamicPos = currentDynamicPos;

        url = "apps/general/collectAdd";

        builder = new FormBody.Builder();
        builder.add("title",title);
        builder.add("favorite_category","5");
        builder.add("aid",id);
        builder.add("token",UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));

        httpPostRequset(this,url,builder,null,null,5);
    }

    /**
     * Sends the same category and aid as addCollect but no title, and is tagged as type 6.
     */
    @Override
    public void delCollect(int currentDynamicPos, String id) {
        this.currentDynamicPos = currentDynamicPos;

        url = "apps/general/collectDel";

        builder = new FormBody.Builder();
        builder.add("favorite_category","5");
        builder.add("aid",id);
        builder.add("token",UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));

        httpPostRequset(this,url,builder,null,null,6);
    }


    /**
     * Thin wrapper that passes the callback, form, type tag and the null class and swipe arguments
     * through to OkHttp.PostRequset.
     */
    protected void  httpPostRequset(IHttpRequest IHttpRequest,String url, FormBody.Builder params
            ,
                                    Class<?> mClass, SwipeRefreshLayout swipe,int type){
        OkHttp.PostRequset(IHttpRequest, url, params, mClass,swipe,type);
    }


    /**
     * Parses the reply, stores its code and hint, and acts only when the code is "40000". Types 1
     * and 2 refresh praise with "true"/"false", types 3 and 4 refresh comments with "add"/"del",
     * and types 5 and 6 refresh favorites with "true"/"false". Any other code shows the hint as a
     * short toast whatever the type. A "40000" reply with a type outside 1 to 6 does nothing.
     */
    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        JSONObject object = null;
        try {
            object = NBSJSONObjectInstrumentation.init(response);
            code = object.optString("code");
            hint = object.optString("hint");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A reply that cannot be parsed is dropped without notifying the view or showing a toast.
        if (object == null) {
            return;
        }
        if (object.optString("code").equals("40000")) {
            if(type == 1){
                mView.refreshPraiseData(currentDynamicPos,code,hint,"true");
            }else if (type == 2){
                mView.refreshPraiseData(currentDynamicPos,code,hint,"false");
            }else if (type ==3){
                // The whole reply is parsed a second time with fastjson into CommentRebackEntity,
                // and its list is passed on as the new comment data with a null comment id.
                CommentRebackEntity commentRebackEntity = com.alibaba.fastjson.JSONObject.parseObject(response,CommentRebackEntity.class);
                mView.refreshCommentData(currentDynamicPos,code,hint,"add",null,commentRebackEntity.getList());
            }else if (type == 4){
                mView.refreshCommentData(currentDynamicPos,code,hint,"del",commentid,null);
            }else if (type == 5){
                mView.refreshCollectData(currentDynamicPos,code,hint,"true");
            }else if (type == 6){
                mView.refreshCollectData(currentDynamicPos,code,hint,"false");
            }
        }else {
            Toast.makeText(MyApplication.getInstance().getApplicationContext(),hint,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Network failures are ignored: the view gets no refresh and no toast is shown.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
