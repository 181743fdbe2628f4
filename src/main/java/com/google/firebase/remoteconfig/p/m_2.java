/*
 * Marker interface that l_2 and its builder implement, extending protobuf lite's
 * message-or-builder contract with no members of its own.
 */
package com.google.firebase.remoteconfig.p;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface m_2
  extends MessageLiteOrBuilder
{}
