package com.google.firebase.remoteconfig.p;

import d.e.c.o;

public abstract interface k_2
  extends o
{}
