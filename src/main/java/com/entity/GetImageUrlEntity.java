package com.entity;

/**
 * Answer of an image upload. Callers only parse it; they read the URLs (list.imgUrl) through org.json.
 */
public class GetImageUrlEntity {
}
