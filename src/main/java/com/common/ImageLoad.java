package com.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.custom.GlideCircleTransform;
import com.custom.GlideRoundTransform;
import com.squareup.picasso.Picasso;

import org.obvaren.eswp.R;

/**
 * Loads images with Picasso or Glide, always falling back to ic_acquiescent as placeholder and
 * error image.
 */
public class ImageLoad {

	private Context context;
	
	
	private static ImageLoad mImageLoad;

	/**
	 * Double-checked lazy creation; the instance is built with the no-argument constructor, so its
	 * context stays null.
	 */
	public static ImageLoad getInstance() {
		if (mImageLoad == null) {
			synchronized (ImageLoad.class) {
				if (mImageLoad == null) {
					mImageLoad = new ImageLoad();
				}
			}
		}
		return mImageLoad;
	}
	
	public ImageLoad() {
		
	}
	
	public ImageLoad(Context context) {
		this.context =context;
	}


	
	//Picasso使用
	public void displayImage(ImageView imageview, String url){
		Context ctx = context != null ? context : imageview.getContext();
		// Null or empty url loads the default image directly instead of asking Picasso for an
		// empty path.
		if(url==null || url.equals("")){
			Picasso.with(ctx)
			.load(R.mipmap.ic_acquiescent)
			.error(R.mipmap.ic_acquiescent)
			.placeholder(R.mipmap.ic_acquiescent)
			.into(imageview);
		}else {
			// Uses the stored context when set by the one-argument constructor; otherwise the
			// view's own context.
			Picasso.with(ctx)
			.load(url)//加载地址
			.error(R.mipmap.ic_acquiescent)//设置显示的错误图片,无法读取或者图片已损坏
			.placeholder(R.mipmap.ic_acquiescent)//设置预加载的图片
			.into(imageview);
		}
		
		
	}
	
	
	//设置显示的上线文对象
	public void displayImage(Context context,ImageView imageview, String url){
		//Picasso.with(context),以上下文为依靠
		
		if(url==null || url.equals("")){
			Picasso.with(context)
			.load(R.mipmap.ic_acquiescent)
			.error(R.mipmap.ic_acquiescent)
			.placeholder(R.mipmap.ic_acquiescent)
			.into(imageview);
		}else {
			Picasso.with(context)
			.load(url)//加载地址
			.error(R.mipmap.ic_acquiescent)//设置显示的错误图片,无法读取或者图片已损坏
			.placeholder(R.mipmap.ic_acquiescent)//设置预加载的图片
			.into(imageview);
		}
		
		
	}
	
	
	
	//设置显示的宽高
	/**
	 * imageview 	需要绑定数据的imageview	
	 * url			加载路径
	 * setWidth		imageview显示的宽	
	 * setHeight	imageview显示的高
	 */
	public void displayImage(ImageView imageview, String url,int setWidth,int setHeight){
		Context ctx = context != null ? context : imageview.getContext();
		if(url==null || url.equals("")){
			Picasso.with(ctx)
			.load(R.mipmap.ic_acquiescent)
			.error(R.mipmap.ic_acquiescent)
			.placeholder(R.mipmap.ic_acquiescent)
			.resize(setWidth, setHeight)
			.into(imageview);
		}else {
			// resize fixes the decoded size to exactly setWidth by setHeight without keeping the
			// aspect ratio.
			Picasso.with(ctx)
			.load(url)//加载地址
			.error(R.mipmap.ic_acquiescent)//设置显示的错误图片,无法读取或者图片已损坏
			.placeholder(R.mipmap.ic_acquiescent)//设置预加载的图片
			
			.resize(setWidth, setHeight)//设置图片显示的宽高
			
			.into(imageview);
		}
		
		
	}
	
	
	
		/*
		 * imageview 	需要绑定数据的imageview	
		 * url			加载路径
		 * width		imageview显示的宽	
		 * height		imageview显示的高
		 */
		public static void displayImage(Context context,ImageView imageview, String url,int width,int height){
			if(url==null || url.equals("")){
				Picasso.with(context)
				.load(R.mipmap.ic_acquiescent)
				.error(R.mipmap.ic_acquiescent)
				.placeholder(R.mipmap.ic_acquiescent)
				.resize(width, height)
				.into(imageview);
			}else {
				Picasso.with(context)
				.load(url)
				.error(R.mipmap.ic_acquiescent)
				.placeholder(R.mipmap.ic_acquiescent)
				.resize(width, height)
				.into(imageview);
			}
			
		}
		
		
		
		
		
		/*
		 * @param mContext		Context
		 * @param iv 			ImageView
		 * @param url			图片路径
		 */
		public static void glideLoader(Context mContext, final ImageView iv, final String url) {
			// A null url is passed straight to Glide, which then shows the error image.
			Glide.with(mContext)
					.load(url)//加载地址
					.placeholder(R.mipmap.ic_acquiescent)//占位
					.error(R.mipmap.ic_acquiescent)//错误图片
					.into(iv);//显示图片
					
		}

		/*
		 * @param mContext		Context
		 * @param iv 			ImageView
		 * @param url			图片路径
		 * @param width			要显示的图片宽度
		 * @param height		要显示的图片高度
		 */
		public static void glideLoader(Context mContext, final ImageView iv, final String url,int width,int height) {
			Glide.with(mContext)
					.load(url)//加载地址
					.placeholder(R.mipmap.ic_acquiescent)//占位
					.error(R.mipmap.ic_acquiescent)//错误图片
					.override(width, height)//设置显示的宽高
					.into(iv);//显示图片
		}



	/**
	 * No placeholder or error image, so a failed load leaves whatever the view already showed.
	 */
	public static void glideL(Context context,final ImageView iv,String url){
		Glide.with(context)
				.load(url)
				.into(iv);
	}

		
		/*
		 * @param mContext		Context
		 * @param iv 			ImageView
		 * @param url			图片路径
		 * @param tag			大于等于180表示圆形，否则为圆角radius
		 */
		
		public static void glideLoader(Context mContext, final ImageView iv, final String url,int tag) {
			
			// tag 180 or more draws a circle; below that tag is used as the corner radius.
			if(tag>=180){
				//圆形
				Glide.with(mContext)
				.load(url)//加载地址
				.placeholder(R.mipmap.ic_acquiescent)//占位
				.error(R.mipmap.ic_acquiescent)//错误图片
				.transform(new GlideCircleTransform(mContext))//转换格式
				.into(iv);//显示图片
			}else {
				//圆角显示
				Glide.with(mContext)
				.load(url)//加载地址
				.placeholder(R.mipmap.ic_acquiescent)//占位
				.error(R.mipmap.ic_acquiescent)//错误图片
				.transform(new GlideRoundTransform(mContext,tag))//转换格式
				.into(iv);//显示图片
			}
			
					
		}


	
	
}
