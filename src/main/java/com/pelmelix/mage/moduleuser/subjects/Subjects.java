package com.pelmelix.mage.moduleuser.subjects;

import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.ValidateInfo;

import f.j.b_2;

/**
 * These fields are static, so each instance is shared by every class that refers to it.
 */
public class Subjects {
  public static final b_2<User> userSubject = b_2.a();

  public static final b_2<Void> voidSubject = b_2.a();

  public static final b_2<ValidateInfo> validateInfoSubject = b_2.a();

  public static final b_2<Boolean> booleanSubject = b_2.a();

  public static final b_2<String> stringSubject = b_2.a();

  public static final b_2<Long> longSubject = b_2.a();

}
