package com.parse;

import java.util.Map;

import org.json.JSONObject;

class ParseUserClosure6x1 implements Continuation<Object, Task<Object>> {

    final ParseUser user;
    private final ParseCommand command;
    private final Map operations;

    ParseUserClosure6x1(ParseUser user, ParseCommand command, Map operations) {
      this.user = user;
      this.command = command;
      this.operations = operations;
    }

    @Override
    public Task<Object> then(Task<Object> task) throws Exception {
      synchronized (user.mutex) {
        user.handleSaveResult(command.op, (JSONObject) task.getResult(), operations);
        if (task.isCancelled() || task.isFaulted()) {
          return task;
        }

        // Only a successful save updates the user's local state.
        ParseUser.access$2(user);
        ParseUser.access$5(user, true);

        return task;
      }
    }
  }
