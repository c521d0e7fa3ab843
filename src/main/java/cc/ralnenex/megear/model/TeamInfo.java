/*
 * Gson data holder for a team: its course info, creation time, owner, member list, session id and
 * status code. It has no logic; getters and setters pass the fields through unchanged.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

import com.pelmelix.mage.basic.module.CourseInfo;

import java.util.List;

public final class TeamInfo
{
  @SerializedName("class_info")
  private CourseInfo classInfo;
  /**
   * createTime is an empty string when the JSON has no such key. classInfo, members, owner and
   * sessionId have no initializer and stay null in that case, so check them before use.
   */
  @SerializedName("create_time")
  private String createTime = "";
  @SerializedName("members")
  private List<TeamUser> members;
  @SerializedName("owner")
  private TeamUser owner;
  @SerializedName("session_id")
  private String sessionId;
  /**
   * status is a plain int code. It is 0 when the key is missing, and its values are not
   * interpreted here.
   */
  @SerializedName("status")
  private int status;
  
  public final CourseInfo getClassInfo()
  {
    return this.classInfo;
  }
  
  public final String getCreateTime()
  {
    return this.createTime;
  }
  
  public final List<TeamUser> getMembers()
  {
    return this.members;
  }
  
  public final TeamUser getOwner()
  {
    return this.owner;
  }
  
  public final String getSessionId()
  {
    return this.sessionId;
  }
  
  public final int getStatus()
  {
    return this.status;
  }
  
  public final void setClassInfo(CourseInfo classInfo)
  {
    this.classInfo = classInfo;
  }
  
  public final void setCreateTime(String createTime)
  {
    this.createTime = createTime;
  }
  
  public final void setMembers(List<TeamUser> members)
  {
    this.members = members;
  }
  
  public final void setOwner(TeamUser owner)
  {
    this.owner = owner;
  }
  
  public final void setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
  }
  
  public final void setStatus(int status)
  {
    this.status = status;
  }
}
