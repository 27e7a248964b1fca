/*
 * Forwards the item list's praise, favorite and comment actions to a DynamicModelImpl, and sends
 * its input box and photo requests straight to the DynamicView. The model is built with the same
 * view, so request results reach the view directly and never pass back through this class.
 */
package com.dorvifen.mvp.presenter;

import android.support.annotation.NonNull;

import com.entity.DorviFenItemEntity;
import com.dorvifen.mvp.impl.DynamicModelImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.widget.commentwidget.CommentWidget;

import java.util.ArrayList;

public class DynamicPresenterImpl {

    private DynamicModelImpl mModel;
    private DynamicView mView;

    public DynamicPresenterImpl(DynamicView view){
        this.mView = view;
        this.mModel = new DynamicModelImpl(mView);
    }

    public void addPraise(int type,int curDynamicPos,String id){
        mModel.addPraise(type,curDynamicPos,id);
    }

    public void cancelPraise(int type,int curDynamicPos,String id){
        mModel.cancelPraise(type,curDynamicPos,id);
    }

    public void addCollect(int curDynamicPos,String title,String id){
        mModel.addCollect(curDynamicPos,title,id);
    }

    /**
     * Cancelling a favorite maps to the model's delCollect.
     */
    public void cancelCollect(int curDynamicPos,String id){
        mModel.delCollect(curDynamicPos,id);
    }

    /**
     * replyid must be non-null; an empty string is posted as cid "0".
     */
    public void addComment(int currentDynamicPos, String id, String replyid, String content){
        mModel.addComment(currentDynamicPos , id, replyid, content);
    }

    public void delComment(int currentDynamicPos, String commentid){
        mModel.delComment(currentDynamicPos,commentid);
    }

    public void showInputBox(int pos, CommentWidget commentWidget,@NonNull DorviFenItemEntity.CommentBean bean){
        mView.showInputBox(pos,commentWidget,bean);
    }

    public void shoPhoto(@android.support.annotation.NonNull ArrayList<String> photoAddress,int curSelectedPos){
        mView.showPhoto(photoAddress,curSelectedPos);
    }

}
