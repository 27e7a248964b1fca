/*
 * Binds one feed entry into a row view and handles taps on that row. onBindData stores the entry
 * and its position, looks up child views once through bindView, fills the header, text, counters
 * and comment rows, then passes the same arguments to the subclass's bindData. Clicks are routed
 * by view id to phone dialogs, detail screens or the presenter given through setPresenter; the
 * mInfo and curPos left by the latest bind decide which entry a click acts on. Comment rows come
 * from one static pool of at most 100 CommentWidgets shared by every instance, and widgets removed
 * from a comment layout go back into it through onChildViewRemoved.
 */
package com.dorvifen.viewholder;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityFocusPersonDetail;
import com.activity.ActivityImageSingleShow;
import com.activity.ActivityProductDetail;
import com.common.GoToActivity;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.DorviFenItemEntity;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.utils.UIHelper;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.dorvifen.widget.SuperImageView;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 一个基本的item视图类，其他的其实都是在这个类的基础上增加或者修改一些布局来达到不同效果的class
 *
 */
@NBSInstrumented
public abstract class BaseItemDelegate implements BaseItemView<DorviFenItemEntity>, View.OnClickListener,
        View.OnLongClickListener, OnItemClickListener, ViewGroup.OnHierarchyChangeListener
{
    /**
     * Single handler for every listener set in bindView and addCommentWidget; it reads mInfo and
     * curPos, so a click always acts on the entry from the most recent onBindData.
     */
    @Override
    public void onClick(View v)
    {
        // The tracing enter call pairs with the exit call at the end of the method, and no branch
        // returns early, so both always run.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId())
        {
            case R.id.phone:
                // The size of the mobile list picks the action: 0 shows a toast, 1 asks to call
                // that number, 2 opens a chooser with both numbers, and larger lists fall through
                // with no action.
                if (mInfo.getMobile().size() == 0)
                {
                    Toast.makeText(context, "暂无联系方式", Toast.LENGTH_SHORT).show();
                } else if (mInfo.getMobile().size() == 1)
                {
                    callPhone(mInfo.getMobile().get(0));
                } else if (mInfo.getMobile().size() == 2)
                {
                    initDialog();
                }
                break;
            case R.id.avatar:
                // When the stored index_template value is "1", the avatar opens the person detail
                // screen keyed by uid; any other value shows the logo image full size.
                if (LSharePreference.getInstance(context).getString("index_template").equals("1"))
                {
                    Intent intent = new Intent(context, ActivityFocusPersonDetail.class);
                    intent.putExtra("id", mInfo.getUid());
                    context.startActivity(intent);
                } else
                {
                    //点击头像直接查看图片
                    Intent intent = new Intent(context, ActivityImageSingleShow.class);
                    intent.putExtra("imgurl", mInfo.getLogo());
                    context.startActivity(intent);
                }
                break;
            case R.id.company_name:
                Bundle bundle = new Bundle();
                bundle.putString("id", mInfo.getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
                break;
            case R.id.item_text_field:
                // share_model picks the target screen and data_id is its key; models such as
                // news_detail or company_home match no branch, so tapping the text does nothing
                // for them.
                if (mInfo.getShare_model().equals("product_detail"))
                {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("id", mInfo.getData_id());
                    context.startActivity(intent);
                } else if (mInfo.getShare_model().equals("need_detail"))
                {
                    Intent intent = new Intent(context, ActivityAsToBuyDetail.class);
                    intent.putExtra("id", mInfo.getData_id());
                    context.startActivity(intent);
                } else if (mInfo.getShare_model().equals("company_album"))
                {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", mInfo.getData_id());
                    GoToActivity.gotoCompany(context, bundle2);
                }
                break;
            case R.id.comment:
                //评论
                if (UserUntil.isLogin(context))
                {
                    // The comment button passes null widget and data, and this call is not guarded
                    // by a null check, so setPresenter must have been called before the user can
                    // tap it.
                    mPresenter.showInputBox(curPos, null, null);
                }
                break;
            case R.id.praise:

                //点赞
                if (UserUntil.isLogin(context))
                {
                    if (mPresenter != null)
                    {
                        // Code 40007 calls addPraise and 40008 calls cancelPraise; initBottomData
                        // uses the same two codes to pick the praise icon, so the icon and the tap
                        // action always agree.
                        if (mInfo.getPraise_code().equals("40007"))
                        {
                            mPresenter.addPraise(2, curPos, mInfo.getId());
                        } else if (mInfo.getPraise_code().equals("40008"))
                        {
                            mPresenter.cancelPraise(2, curPos, mInfo.getId());
                        }
                    }
                }
                break;
            case R.id.collect:
                //收藏
                if (UserUntil.isLogin(context))
                {
                    if (mPresenter != null)
                    {
                        if (mInfo.getCollect_code().equals("40005"))
                        {
                            // The collect title is cut to the first 19 characters when the content
                            // is longer than 20: 25 characters give 19, exactly 20 are kept whole,
                            // and empty content sends "".
                            String str = "";
                            if (!mInfo.getContent().equals(""))
                            {
                                if (mInfo.getContent().length() > 20)
                                {
                                    str = mInfo.getContent().substring(0, 19);
                                } else
                                {
                                    str = mInfo.getContent();
                                }
                            }
                            mPresenter.addCollect(curPos, str, mInfo.getId());
                        } else if (mInfo.getCollect_code().equals("40006"))
                        {
                            mPresenter.cancelCollect(curPos, mInfo.getId());
                        }

                    }
                }
                break;
        }
        // Comment widgets have no id case in the switch. They open the input box with the widget
        // and its data, while the comment button above passes nulls.
        if (v instanceof CommentWidget)
        {
            if (mPresenter != null && UserUntil.isLogin(context))
            {
                mPresenter.showInputBox(curPos, (CommentWidget) v, ((CommentWidget) v).getData());
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public boolean onLongClick(View v)
    {
        // Returning false leaves the long press unconsumed, so the view's normal long-click
        // handling still runs for comment widgets.
        return false;
    }

    @Override
    public void onChildViewAdded(View parent, View child)
    {

    }

    /**
     * Fires when addCommentWidget calls removeViews, because that method registers this object as
     * the hierarchy listener first; put returns false once the pool is full, and the widget is
     * then simply dropped.
     */
    @Override
    public void onChildViewRemoved(View parent, View child)
    {
        if (child instanceof CommentWidget)
        {
            COMMENT_TEXT_POOL.put((CommentWidget) child);
        }
    }

    /**
     * Fixed-size stack of CommentWidgets: curPointer is the index of the top element and -1 means
     * empty, so get and put only ever touch one end of the array.
     */
    static class CommentPool
    {

        private CommentWidget[] CommentPool;
        private int curPointer = -1;
        private int size;


        public CommentPool(int size)
        {
            this.size = size;
            CommentPool = new CommentWidget[size];
        }

        /**
         * Pops the top widget and clears its slot so the array keeps no reference to a widget in
         * use; returns null when empty, and addCommentWidget then builds a new widget.
         */
        public synchronized CommentWidget get()
        {
            CommentWidget t = null;
            if ((curPointer == -1 || curPointer > CommentPool.length))
            {
                return t;
            }
            t = CommentPool[curPointer];
            CommentPool[curPointer] = null;
            curPointer--;
            return t;
        }

        /**
         * Refuses a widget once the top sits at the last index: with size 100, after 100 puts
         * curPointer is 99 and the 101st put returns false.
         */
        public synchronized boolean put(CommentWidget commentTextView)
        {
            if ((curPointer != -1 && curPointer >= CommentPool.length - 1))
            {
                return false;
            }
            curPointer++;
            CommentPool[curPointer] = commentTextView;
            return true;
        }

        /**
         * Unlike get and put this is not synchronized; it empties every slot and marks the stack
         * empty.
         */
        public void clearPool()
        {
            for (int i = 0; i < CommentPool.length; i++)
            {
                CommentPool[i] = null;
            }
            curPointer = -1;
        }

    }


    /**
     * Subclass hook, called last in onBindData after every shared view is filled, so a subclass
     * can add its own layout parts or override what the shared binding set.
     */
    protected abstract void bindData(final int position, @NonNull View v,
                                     @NonNull DorviFenItemEntity data, int dynamicType);

    /**
     * The pool is static, so clearing it here discards pooled widgets for all delegates, not only
     * this one.
     */
    public void clearCommentPool()
    {
        COMMENT_TEXT_POOL.clearPool();
    }


    public BaseItemDelegate()
    {
    }

    public BaseItemDelegate(Activity cxt)
    {
        context = cxt;
    }


    protected SuperImageView avatar;
    protected TextView nick;
    protected TextView companyname;
    protected View line;
    protected TextView commentnum;
    protected TextView praisenum;
    protected TextView collectnum;
    protected ImageView comment;
    protected ImageView praise;
    protected ImageView collect;
    protected TextView createTime;
    protected ImageView commentImage;
    protected ImageView phone;
    protected LinearLayout commentLayout;
    /**
     * One pool for the whole process, sized at 100 widgets, filled by onChildViewRemoved and
     * drained by addCommentWidget.
     */
    private static final CommentPool COMMENT_TEXT_POOL = new CommentPool(100);
    protected ClickShowMoreLayout textField;
    protected RelativeLayout contentLayout;
    protected Activity context;
    /**
     * Right padding in pixels for new comment widgets; 0 means not yet computed, and it is worked
     * out on first bind because it needs the Activity.
     */
    private int commentPaddintRight = 0;
    private DynamicPresenterImpl mPresenter;
    /**
     * Overwritten on every bind together with curPos; click callbacks, the phone dialogs and the
     * collect title all read from it.
     */
    private DorviFenItemEntity mInfo;
    private int curPos;


    @Override
    public void onBindData(final int position, @NonNull View v, @NonNull DorviFenItemEntity data, int dynamicType)
    {
        // Converts 8 dp once; later binds reuse the stored pixel value.
        if (commentPaddintRight == 0)
        {
            commentPaddintRight = UIHelper.dipToPx(context, 8);
        }
        mInfo = data;
        this.curPos = position;
        // bindView must run before bindShareData because the init methods write into the view
        // fields it fills in.
        bindView(v);
        bindShareData(data);
        bindData(position, v, data, dynamicType);
    }

    private void bindShareData(DorviFenItemEntity data)
    {
        initTopData(data);
        initCenterData(data);
        initBottomData(data);
        initCommentData(data);
    }

    private void initTopData(DorviFenItemEntity data)
    {
        avatar.loadImageDefault(data.getLogo());
        nick.setText(data.getUsername());

        // A null company name throws inside this block and is swallowed, leaving line and company
        // name with whatever visibility the previous bind set.
        try
        {
            if (data.getCompany_name().equals(""))
            {
                line.setVisibility(View.GONE);
                companyname.setVisibility(View.GONE);
            } else
            {
                line.setVisibility(View.VISIBLE);
                companyname.setVisibility(View.VISIBLE);
                companyname.setText(data.getCompany_name());
            }
        } catch (NullPointerException e)
        {
        }
    }

    private void initCenterData(DorviFenItemEntity data)
    {
        textField.setText("");
        // An empty model, news_detail and company_home go through addTextNoSee; every other
        // share_model uses addTextHasSee.
        if (data.getShare_model().equals(""))
        {
            textField.addTextNoSee(data.getCname(), data.getContent(), context);
        } else if (data.getShare_model().equals("news_detail") || data.getShare_model().equals("company_home"))
        {
            textField.addTextNoSee(data.getCname(), data.getContent(), context);
        } else
        {
            textField.addTextHasSee(data.getCname(), data.getContent(), context);
        }

        // Entries with dynamic type 10 hide the content area; all other types show it again, which
        // matters because the view is reused.
        if (data.getDynamicType() == 10)
        {
            contentLayout.setVisibility(View.GONE);
        } else
        {
            contentLayout.setVisibility(View.VISIBLE);
        }

        createTime.setText(data.getCtime());
    }

    private void initBottomData(DorviFenItemEntity data)
    {
        // A count of "0" hides the number but keeps its space, an empty string leaves the view as
        // the last bind left it, and values above 999 are capped: "1500" shows "999+", "42" shows
        // "42".
        if (data.getComment_count().equals("0"))
        {
            commentnum.setVisibility(View.INVISIBLE);
        } else if (!data.getComment_count().equals(""))
        {
            commentnum.setVisibility(View.VISIBLE);
            if (Integer.parseInt(data.getComment_count()) > 999)
            {
                commentnum.setText("999+");
            } else
            {
                commentnum.setText(data.getComment_count());
            }
        }
        if (data.getPraise_count().equals("0"))
        {
            praisenum.setVisibility(View.INVISIBLE);
        } else if (!data.getPraise_count().equals(""))
        {
            praisenum.setVisibility(View.VISIBLE);
            if (Integer.parseInt(data.getPraise_count()) > 999)
            {
                praisenum.setText("999+");
            } else
            {
                praisenum.setText(data.getPraise_count());
            }
        }
        if (data.getPraise_code().equals("40007"))
        {
            praise.setBackgroundResource(R.mipmap.praisefalse);
        } else if (data.getPraise_code().equals("40008"))
        {
            praise.setBackgroundResource(R.mipmap.praisetrue);
        }
        // Both collect codes only swap the icon; the collect count stays hidden in either case.
        if (data.getCollect_code().equals("40005"))
        {
            collect.setBackgroundResource(R.mipmap.collectfalse);
            collectnum.setVisibility(View.INVISIBLE);
        } else if (data.getCollect_code().equals("40006"))
        {
            collect.setBackgroundResource(R.mipmap.collecttrue);
            collectnum.setVisibility(View.INVISIBLE);
        }
    }

    private void initCommentData(DorviFenItemEntity data)
    {
        // With no comments the layout is hidden, and since addCommentWidget returns early on an
        // empty list, old children stay inside the hidden layout until a later entry has comments.
        if (data.getComment() == null || data.getComment().size() == 0)
        {
            commentLayout.setVisibility(View.GONE);
        } else
        {
            commentLayout.setVisibility(View.VISIBLE);
        }
        addCommentWidget(data.getComment());
    }


    /**
     * 避免评论控件频繁生成、销毁造成GC，设计了一个回收pool，默认容量为100个comment控件
     */
    private void addCommentWidget(List<DorviFenItemEntity.CommentBean> commentList)
    {
        if (commentList == null || commentList.size() == 0)
        {
            return;
        }
        CommentWidget commentTextView;
        int childCount = commentLayout.getChildCount();
        // Set on every call so that views removed below are reported to onChildViewRemoved and
        // returned to the pool.
        commentLayout.setOnHierarchyChangeListener(this);
        if (childCount < commentList.size())
        {
            // Only the missing widgets are added. For example, 2 children and 5 comments add 3
            // widgets. With 5 children and 2 comments, the else branch removes the 3 views at
            // indices 2 to 4 instead.
            int subCount = commentList.size() - childCount;
            for (int i = 0; i < subCount; i++)
            {
                // Only widgets newly built here get layout params, padding and line spacing;
                // pooled ones keep the values set when they were first created.
                commentTextView = COMMENT_TEXT_POOL.get();
                if (commentTextView == null)
                {
                    commentTextView = new CommentWidget(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.topMargin = 1;
                    params.bottomMargin = 1;
                    commentTextView.setLayoutParams(params);
                    commentTextView.setPadding(0, 0, commentPaddintRight, 0);
                    commentTextView.setLineSpacing(4, 1);
                }
                // Background and both listeners are applied to pooled and new widgets alike, so a
                // widget recycled from another delegate now reports to this one.
                commentTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_comment_widget));
                commentTextView.setOnClickListener(this);
                commentTextView.setOnLongClickListener(this);

                commentLayout.addView(commentTextView);
            }
        } else if (childCount > commentList.size())
        {
            // Keeps the first size() children and removes the rest: 5 children and 2 comments
            // remove the 3 views at indices 2 to 4.
            commentLayout.removeViews(commentList.size(), childCount - commentList.size());
        }
        // Every child is rebound by index after the count is matched, so reused widgets show this
        // entry's comments rather than stale text.
        for (int i = 0; i < commentList.size(); i++)
        {
            commentTextView = (CommentWidget) commentLayout.getChildAt(i);
            if (commentTextView != null)
            {
                commentTextView.setCommentText(commentList.get(i));
            }
        }
    }

    /**
     * Each field is looked up only while it is null, so the delegate stays tied to the first view
     * it binds; listeners are set again on every call.
     */
    private void bindView(View convertView)
    {
        if (avatar == null)
            avatar = convertView.findViewById(R.id.avatar);
        if (nick == null)
            nick = convertView.findViewById(R.id.nick);
        if (companyname == null)
            companyname = convertView.findViewById(R.id.company_name);
        if (line == null)
            line = convertView.findViewById(R.id.line);

        if (commentnum == null)
            commentnum = convertView.findViewById(R.id.comment_num);
        if (praisenum == null)
            praisenum = convertView.findViewById(R.id.praise_num);
        if (collectnum == null)
            collectnum = convertView.findViewById(R.id.collect_num);
        if (comment == null)
            comment = convertView.findViewById(R.id.comment);
        if (praise == null)
            praise = convertView.findViewById(R.id.praise);
        if (collect == null)
            collect = convertView.findViewById(R.id.collect);
        if (phone == null)
            phone = convertView.findViewById(R.id.phone);

        if (commentLayout == null)
            commentLayout = convertView.findViewById(R.id.comment_layout);
        if (textField == null)
            textField = convertView.findViewById(R.id.item_text_field);

        if (contentLayout == null)
            contentLayout = convertView.findViewById(R.id.content);

        if (createTime == null)
            createTime = convertView.findViewById(R.id.create_time);

        avatar.setOnClickListener(this);
        nick.setOnClickListener(this);
        comment.setOnClickListener(this);
        praise.setOnClickListener(this);
        collect.setOnClickListener(this);
        phone.setOnClickListener(this);
        companyname.setOnClickListener(this);
        textField.setOnClickListener(this);
    }

    @Override
    public Activity getActivityContext()
    {
        return context;
    }

    @Override
    public void setActivityContext(Activity cxt)
    {
        context = cxt;
    }

    @Override
    public void setPresenter(DynamicPresenterImpl presenter)
    {
        this.mPresenter = presenter;
    }

    @Override
    public DynamicPresenterImpl getPresenter()
    {
        return this.mPresenter;
    }

    /**
     * Receives the choice from the AlertView built in initDialog; positions 0 and 1 map to the
     * first and second mobile numbers, and any other position does nothing.
     */
    @Override
    public void onItemClick(Object o, int position)
    {
        if (position == 0)
        {
            callPhone(mInfo.getMobile().get(0));
        } else if (position == 1)
        {
            callPhone(mInfo.getMobile().get(1));
        }
    }

    //两个手机号弹框
    private void initDialog()
    {
        // The two mobile numbers become the item buttons and the cancel string the cancel button;
        // passing this as the listener routes the tap to onItemClick.
        AlertView alertView = new AlertView(null, null, null, new String[]
                {mInfo.getMobile().get(0), mInfo.getMobile().get(1)}, null, new String[]
                {context.getString(R.string.cancle)},
                context,
                AlertView.Style.Alert, this);
        alertView.show();
    }

    /**
     * Asks for confirmation before dialling; the confirm text is placed on the negative button and
     * the cancel text on the positive one.
     */
    private void callPhone(final String number)
    {
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.tips_callphone))
                .setNegativeButton(context.getString(R.string.confirm),
                                   new DialogInterface.OnClickListener()
                                   {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which)
                                       {
                                           //直接拨打电话
                                           Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                                           // Without CALL_PHONE the permission is requested with
                                           // request code 1 and the dialog stays open, so no call
                                           // starts until the user taps confirm again after
                                           // granting it.
                                           if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                                           {
                                               ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                           } else
                                           {

                                               // ACTION_CALL dials straight away instead of opening
                                               // the dialer, which is why the permission check
                                               // above has to pass first.
                                               context.startActivity(dialIntent);
                                               dialog.dismiss();
                                           }
                                       }
                                   })
                .setPositiveButton(context.getString(R.string.cancle),
                                   new DialogInterface.OnClickListener()
                                   {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which)
                                       {
                                           dialog.dismiss();
                                       }
                                   }).create();
        dialog.show();
    }

}
