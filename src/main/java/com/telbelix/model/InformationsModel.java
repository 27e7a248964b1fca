/*
 * Sends four kinds of comment actions as form POSTs, each carrying an id and the user's token and
 * tagged 0 for posting a comment, 1 for liking, 2 for unliking and 3 for deleting. The tag comes
 * back as backTyep and is handed to the refresh callback together with the list position stored by
 * the last action call. Only one position is held, so a second action started before the first
 * reply overwrites it.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.telbelix.view.IInformationsRefesh;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>资讯界面接口</p>
 */
public class InformationsModel extends BaseActivity implements IHttpRequest {

    /**  发送评论的接口 */
    private final static String URLCOMMENT = "apps/news/comment";
    /**评论点赞*/
    private final static String URLPRAISEADD = "apps/news/commentPraiseAdd";
    /**评论取消点赞*/
    private final static String URLPRAISEDEL = "apps/news/commentPraiseDel";
    /**删除评论*/
    private final static String URLCOMMENTDEL = "apps/news/commentDel";
    /**item的位置 */
    private int mPosition;
    /**
     * The requests read the inherited context; only the hint of a refused reply reads this field.
     */
    private Context mContext;
    /**
     * Left null by the one-argument constructor, while every code 40000 reply calls it, so callers
     * that need replies handled must use the two-argument constructor.
     */
    private IInformationsRefesh mRefesh = null;

    public InformationsModel(Context context) {
        mContext = context;
    }

    public InformationsModel(Context context, IInformationsRefesh refesh) {
        mContext = context;
        mRefesh = refesh;
    }

    /**
     * 发表评论
     * @param textComment
     * @param id
     */
    public void sendComment(String textComment, String id){
        FormBody.Builder params = new FormBody.Builder();
        params.add("pid", id);
        params.add("token", UserUntil.getToken(context));
        params.add("content", textComment);
        // Unlike the other actions this does not set mPosition, so the refresh reports whatever
        // position an earlier action stored, or 0 if none has run.
        httpPostRequset(this, URLCOMMENT, params,null,null,0);
    }

    /**
     * 评论点赞
     */
    public void praiseAdd(String id,int position){
        // Stored before sending because the reply carries no position; responseSucceed reads it
        // back.
        mPosition = position;

        FormBody.Builder params = new FormBody.Builder();
        params.add("pid", id);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this, URLPRAISEADD, params,null,null,1);
    }

    /**
     * 取消评论点赞
     */
    public void praiseDel(String id,int position){
        mPosition = position;

        FormBody.Builder params = new FormBody.Builder();
        params.add("pid", id);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this, URLPRAISEDEL, params,null,null,2);
    }
    /**
     * 删除评论
     */
    public void commentDel(String id,int position){
        mPosition = position;

        FormBody.Builder params = new FormBody.Builder();
        // Deletion names the comment under "id", where the other three actions use "pid".
        params.add("id", id);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this, URLCOMMENTDEL, params,null,null,3);
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    @Override
    public void responseSucceed(int backTyep, String json, Object tag) {
        // Only a reply with code 40000 is passed on; any other shows the server's hint.
        try {
            JSONObject object = new JSONObject(json);
            if (object.optString("code").equals("40000")) {
                // backTyep tells the listener which action succeeded, e.g. 2 after praiseDel.
                mRefesh.onRefeshs(backTyep,mPosition);
            } else {
                CommonUntil.Toast(mContext, object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
