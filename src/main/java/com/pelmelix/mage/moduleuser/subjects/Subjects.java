/*
 * Shares app-wide static PublishSubjects as event buses between screens. A PublishSubject emits
 * only to current subscribers, so anyone who subscribes after an item is sent never receives it.
 */
package com.pelmelix.mage.moduleuser.subjects;

import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.ValidateInfo;

import rx.subjects.PublishSubject;

public class Subjects {
  public static final PublishSubject<User> userSubject = PublishSubject.create();

  public static final PublishSubject<Void> voidSubject = PublishSubject.create();

  public static final PublishSubject<ValidateInfo> validateInfoSubject = PublishSubject.create();

  public static final PublishSubject<Boolean> booleanSubject = PublishSubject.create();

  public static final PublishSubject<String> stringSubject = PublishSubject.create();

  public static final PublishSubject<Long> longSubject = PublishSubject.create();

}
