// Stand-in for the NetView host's message topic.
package com.obviro.transport.messaging;

public class Topic {
  private final String topicName;

  public Topic(String topicName) {
    this.topicName = topicName;
  }

  public String getTopicName() {
    return topicName;
  }
}
