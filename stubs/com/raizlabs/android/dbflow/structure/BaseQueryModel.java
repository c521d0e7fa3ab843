// Stand-in for DBFlow's BaseQueryModel (DBFlow is not served): base of models filled from a custom query.
package com.raizlabs.android.dbflow.structure;

public class BaseQueryModel {
}
