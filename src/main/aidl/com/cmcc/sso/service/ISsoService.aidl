package com.cmcc.sso.service;

import android.os.Bundle;

interface ISsoService {
	Bundle getToken(in Bundle request);
}
