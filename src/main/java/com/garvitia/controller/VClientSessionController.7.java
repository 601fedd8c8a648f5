package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.component.VAnalyticServer;
import com.garvitia.component.VStorage;
import com.garvitia.model.generic.LogSearchParamater;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.VUserMessage;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class VClientSessionController implements SmartClientInterface,VReturnValues {
	@Override
	public VReturn getAnalyticServers(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 195,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAnalyticServers' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAnalyticServers' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn getCameraStatus(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 242,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getCameraStatus' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getCameraStatus' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn getLoginSessions(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 241,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLoginSessions' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLoginSessions' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn getServerStatus(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 243,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getServerStatus' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getServerStatus' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
	}

	@Override
	public VReturn getSystemStatus(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 240,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSystemStatus' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSystemStatus' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
	}

	@Override
	public VReturn setStorages(long loginSessionId,ArrayList<VStorage> vStorages) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vStorages);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'setStorages' "+e.toString());
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 67, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'setStorages' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'setStorages' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn updateAnalyticServers(long loginSessionId,ArrayList<VAnalyticServer> vAnalyticServers) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vAnalyticServers);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateAnalyticServers' "+e.toString());
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 196, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateAnalyticServers' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateAnalyticServers' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn getLogs(long loginSessionId, LogSearchParamater logSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(logSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogs' "+e.toString());
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 261, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLogs' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogs' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn getLogsCount(long loginSessionId, LogSearchParamater logSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(logSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogsCount' "+e.toString());
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 260, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLogsCount' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogsCount' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn forceLogout(long loginSessionId,VUserMessage userMessage) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userMessage);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'forceLogout' "+e.toString());
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 171, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'forceLogout' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'forceLogout' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn sendUserMessage(long loginSessionId,VUserMessage userMessage) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userMessage);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'sendUserMessage' "+e.toString());
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 144, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'sendUserMessage' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'sendUserMessage' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	@Override
	public VReturn getChannelsByRedundantRecords(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 302,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getChannelsByRedundantRecords' "+e.toString());
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getChannelsByRedundantRecords' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

}
