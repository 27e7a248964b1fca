/*
 * Wraps the activity_information_reply layout so callers get each of its id-carrying views as a
 * typed field, without looking views up by id. Every inflate overload ends in bind or in
 * DataBindingUtil, and bind first checks the root's layout tag before it runs the constructor. The
 * constructor walks the hierarchy once through mapBindings, using sViewsWithIds to place each view
 * in an array slot, and casts each slot into its field. The binding declares no variables or
 * observed fields, so its only state is mDirtyFlags. That flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under this object's lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

public class ActivityInformationReplyBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts, mapBindings finds every view in this layout's own hierarchy.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root, so
     * these slots run from 1 to 39. The count of 40 passed in the constructor must stay one past
     * the highest slot, so a new view needs a new entry here, a larger count and a matching cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.del, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.hasimg, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.news, 10);
        sViewsWithIds.put(R.id.rel_bottom, 11);
        sViewsWithIds.put(R.id.commentimg, 12);
        sViewsWithIds.put(R.id.commentnum, 13);
        sViewsWithIds.put(R.id.newtime, 14);
        sViewsWithIds.put(R.id.noimg, 15);
        sViewsWithIds.put(R.id.name_noimg, 16);
        sViewsWithIds.put(R.id.news_noimg, 17);
        sViewsWithIds.put(R.id.commentimg_noimg, 18);
        sViewsWithIds.put(R.id.commentnum_noimg, 19);
        sViewsWithIds.put(R.id.newtime_noimg, 20);
        sViewsWithIds.put(R.id.rel_comment, 21);
        sViewsWithIds.put(R.id.avatar, 22);
        sViewsWithIds.put(R.id.nick, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.company_name, 25);
        sViewsWithIds.put(R.id.item_text_field, 26);
        sViewsWithIds.put(R.id.create_time, 27);
        sViewsWithIds.put(R.id.delete, 28);
        sViewsWithIds.put(R.id.comment, 29);
        sViewsWithIds.put(R.id.comment_num, 30);
        sViewsWithIds.put(R.id.praise, 31);
        sViewsWithIds.put(R.id.praise_num, 32);
        sViewsWithIds.put(R.id.triangle, 33);
        sViewsWithIds.put(R.id.listview, 34);
        sViewsWithIds.put(R.id.rel, 35);
        sViewsWithIds.put(R.id.bottom, 36);
        sViewsWithIds.put(R.id.editText, 37);
        sViewsWithIds.put(R.id.send, 38);
        sViewsWithIds.put(R.id.choose_emoticon_view, 39);
    }
    // views
    public final com.dorvifen.widget.SuperImageView avatar;
    public final android.widget.LinearLayout bottom;
    public final com.custom.emoji.ChooseEmoticonView chooseEmoticonView;
    public final android.widget.ImageView comment;
    public final android.widget.TextView commentNum;
    public final android.widget.ImageView commentimg;
    public final android.widget.ImageView commentimgNoimg;
    public final android.widget.TextView commentnum;
    public final android.widget.TextView commentnumNoimg;
    public final android.widget.TextView companyName;
    public final android.widget.TextView createTime;
    public final android.widget.ImageView del;
    public final android.widget.TextView delete;
    public final android.widget.EditText editText;
    public final android.widget.LinearLayout hasimg;
    public final android.widget.LinearLayout head;
    public final android.widget.ImageView img;
    public final com.dorvifen.widget.ClickShowMoreLayout itemTextField;
    public final android.view.View line;
    public final com.custom.IlistView listview;
    /**
     * Root view, kept here only so the constructor can clear its tag.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView nameNoimg;
    public final android.widget.TextView news;
    public final android.widget.TextView newsNoimg;
    public final android.widget.TextView newtime;
    public final android.widget.TextView newtimeNoimg;
    public final android.widget.TextView nick;
    public final android.widget.LinearLayout noimg;
    public final android.widget.ImageView praise;
    public final android.widget.TextView praiseNum;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.LinearLayout rel;
    public final android.widget.RelativeLayout relBottom;
    public final android.widget.RelativeLayout relComment;
    public final android.widget.ScrollView scrollview;
    public final android.widget.Button send;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.RelativeLayout top;
    public final android.widget.ImageView triangle;

    public ActivityInformationReplyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // Returns 40 slots filled from the positions in sViewsWithIds, with the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        // Each cast assumes the view under that id has this exact type; if the layout switches it
        // to another widget type, a ClassCastException is thrown here.
        this.avatar = (com.dorvifen.widget.SuperImageView) bindings[22];
        this.bottom = (android.widget.LinearLayout) bindings[36];
        this.chooseEmoticonView = (com.custom.emoji.ChooseEmoticonView) bindings[39];
        this.comment = (android.widget.ImageView) bindings[29];
        this.commentNum = (android.widget.TextView) bindings[30];
        this.commentimg = (android.widget.ImageView) bindings[12];
        this.commentimgNoimg = (android.widget.ImageView) bindings[18];
        this.commentnum = (android.widget.TextView) bindings[13];
        this.commentnumNoimg = (android.widget.TextView) bindings[19];
        this.companyName = (android.widget.TextView) bindings[25];
        this.createTime = (android.widget.TextView) bindings[27];
        this.del = (android.widget.ImageView) bindings[3];
        this.delete = (android.widget.TextView) bindings[28];
        this.editText = (android.widget.EditText) bindings[37];
        this.hasimg = (android.widget.LinearLayout) bindings[7];
        this.head = (android.widget.LinearLayout) bindings[6];
        this.img = (android.widget.ImageView) bindings[8];
        this.itemTextField = (com.dorvifen.widget.ClickShowMoreLayout) bindings[26];
        this.line = (android.view.View) bindings[24];
        this.listview = (com.custom.IlistView) bindings[34];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. A second bind on the same view then finds no
        // matching tag and throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[9];
        this.nameNoimg = (android.widget.TextView) bindings[16];
        this.news = (android.widget.TextView) bindings[10];
        this.newsNoimg = (android.widget.TextView) bindings[17];
        this.newtime = (android.widget.TextView) bindings[14];
        this.newtimeNoimg = (android.widget.TextView) bindings[20];
        this.nick = (android.widget.TextView) bindings[23];
        this.noimg = (android.widget.LinearLayout) bindings[15];
        this.praise = (android.widget.ImageView) bindings[31];
        this.praiseNum = (android.widget.TextView) bindings[32];
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[4];
        this.rel = (android.widget.LinearLayout) bindings[35];
        this.relBottom = (android.widget.RelativeLayout) bindings[11];
        this.relComment = (android.widget.RelativeLayout) bindings[21];
        this.scrollview = (android.widget.ScrollView) bindings[5];
        this.send = (android.widget.Button) bindings[38];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.top = (android.widget.RelativeLayout) bindings[1];
        this.triangle = (android.widget.ImageView) bindings[33];
        // Attaches this binding to the root view so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Leaves a pending pass requested, so hasPendingBindings returns true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written while holding this binding's monitor, so this write
        // and the reset in executeBindings cannot interleave.
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks for executeBindings to run instead of running
        // the bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked values: all bits set at field init, 1 after invalidateAll, 0 after
            // executeBindings, so this is true until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled, so every call returns false and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads the flags and zeroes them in one locked step. With no expressions bound, that
        // reset is all this pass does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static org.obvaren.eswp.databinding.ActivityInformationReplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityInformationReplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds this binding from the inflated view.
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityInformationReplyBinding>inflate(inflater, R.layout.activity_information_reply, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityInformationReplyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityInformationReplyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_information_reply, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityInformationReplyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityInformationReplyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root is expected to carry this exact tag. A view from another layout, or one
        // that was already bound and had its tag cleared, fails here, and the message shows the
        // tag that was found.
        if (!"layout/activity_information_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityInformationReplyBinding(bindingComponent, view);
    }

}
