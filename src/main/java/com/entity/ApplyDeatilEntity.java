package com.entity;

/** A supply's detail: the server answers in the same shape as a buy request's detail. */
public class ApplyDeatilEntity extends NeddDeatilEntity {
}
