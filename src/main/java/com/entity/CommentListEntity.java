package com.entity;

/** The shop's comment list: the server answers in the same shape as a product's comments. */
public class CommentListEntity extends ProductComment {
}
